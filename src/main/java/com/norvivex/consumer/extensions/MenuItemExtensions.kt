/*
 * Converts the mutable menu-item models from the menu UI into request models, going from the
 * request to its modifiers to their answers. Each level maps its list element by element, so order
 * and count are kept and an empty list gives an empty list.
 */
package com.norvivex.consumer.extensions

import com.norvivex.consumer.model.request.AddMenuItemModifier
import com.norvivex.consumer.model.request.AddMenuItemModifierAnswer
import com.norvivex.consumer.model.request.AddMenuItemRequest
import com.norvivex.consumer.ui.menu.AddMenuItemModifierAnswerMutable
import com.norvivex.consumer.ui.menu.AddMenuItemModifierMutable
import com.norvivex.consumer.ui.menu.AddMenuItemRequestMutable

// model extensions
// these extensions convert the mutable presentation models into request models.

fun AddMenuItemRequestMutable.toAddMenuItemRequest() = AddMenuItemRequest(
    menuItemId = menuItemId,
    specialInstructions = specialInstructions,
    modifiers = modifiers.toAddMenuItemModifierList()
)

/**
 * map builds a new list, so later edits to the mutable modifier list do not change a request that
 * was already built.
 */
fun List<AddMenuItemModifierMutable>.toAddMenuItemModifierList() = map {
    AddMenuItemModifier(
        questionId = it.questionId,
        depth = it.depth,
        answers = it.answers.toAddMenuItemModifierAnswer()
    )
}

fun List<AddMenuItemModifierAnswerMutable>.toAddMenuItemModifierAnswer() = map {
    AddMenuItemModifierAnswer(
        answerId = it.answerId
    )
}

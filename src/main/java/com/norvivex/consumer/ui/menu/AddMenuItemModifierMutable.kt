/*
 * Serializable holder grouping a question id, its depth and its answer entries.
 */
package com.norvivex.consumer.ui.menu

import java.io.Serializable

data class AddMenuItemModifierMutable(
    var questionId: Int,
    var depth: Int,
    var answers: List<AddMenuItemModifierAnswerMutable>
) : Serializable

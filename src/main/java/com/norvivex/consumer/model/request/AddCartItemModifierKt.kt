/*
 * Builds an AddCartItemModifier from a QuestionViewModel, with the question id, the depth of the
 * first selected answer, and one AddCartAnswer per selected answer.
 */
@file:JvmName("AddCartItemModifierKt")

package com.norvivex.consumer.model.request

import com.norvivex.consumer.ui.menu.QuestionViewModel

fun AddCartItemModifier(questionViewModel: QuestionViewModel): AddCartItemModifier {
    val questionId = questionViewModel.question.id
    // first() throws NoSuchElementException when nothing is selected, so each question passed in
    // needs at least one selected answer.
    val depth = questionViewModel.selectedAnswers.first().answer.depth

    val answers = questionViewModel.selectedAnswers.map { answerViewModel -> AddCartAnswer(answerId = answerViewModel.answer.id) }

    return AddCartItemModifier(questionId = questionId, depth = depth, answers = answers)
}

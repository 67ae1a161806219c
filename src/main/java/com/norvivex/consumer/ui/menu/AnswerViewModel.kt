/*
 * Wraps one menu answer with a selection flag, an id and child question view models, and flattens
 * those questions with their selected sub-questions into one list.
 */
package com.norvivex.consumer.ui.menu

import com.norvivex.consumer.model.MenuItemAnswer
import java.util.UUID

class AnswerViewModel(val answer: MenuItemAnswer, val parent: QuestionViewModel, val id: UUID = UUID.randomUUID()) {
    var selected = false
    val questions = answer.questions.map { QuestionViewModel(it) }
    val selectedSubQuestions: List<QuestionViewModel>
        get() {
            val subquestions = ArrayList<QuestionViewModel>()
            // The order is depth-first: questions A, B where A yields [C] give [A, C, B].
            questions.forEach { question ->
                subquestions.add(question)
                subquestions.addAll(question.selectedSubquestions)
            }

            return subquestions
        }
}

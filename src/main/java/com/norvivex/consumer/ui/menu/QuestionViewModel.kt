/*
 * Tracks what a diner has picked for one menu item question and turns that into display text,
 * colors and arrow icons. Each answer is wrapped in an AnswerViewModel whose own selected flag is
 * kept in step with the selectedAnswers list, and only the private select and deselect helpers
 * change both together. chooseAnswer handles taps: it toggles, adds, replaces or removes an answer
 * according to the minimum and maximum limits, where a maximum of zero means no upper limit.
 */
package com.norvivex.consumer.ui.menu

import com.norvivex.consumer.R
import com.norvivex.consumer.model.MenuItemQuestion
import java.util.UUID

class QuestionViewModel(val question: MenuItemQuestion) {
    /**
     * Each answer view model is given a back-reference to this question.
     */
    val answers = question.answers.map { AnswerViewModel(it, this) }
    /**
     * Holds answers in the order they were selected.
     */
    val selectedAnswers = mutableListOf<AnswerViewModel>()
    /**
     * A new random id per instance, so two view models for the same question never share an id.
     */
    val id: UUID = UUID.randomUUID()
    var open: Boolean = false

    fun toggleOpen() {
        open = !open
    }

    val headerText: String
        get() = question.text ?: ""

    val selectionText: String
        get() = when (selectedAnswers.size) {
            1 -> "${selectedAnswers.count().toString()} Item Selected"
            in 2..Int.MAX_VALUE -> "${selectedAnswers.count()} Items Selected"
            else -> getSelectionText(question.minimumSelection, question.maximumSelection)

        }

    val stateBarBackgroundColor: Int
        get() = if (isRequired) {
            when (isValid()) {
                true -> R.color.green9FCA39
                false -> R.color.orangeF5881F
            }
        } else {
            when (selectedAnswers.isEmpty()) {
                true -> R.color.grayE6E7E8
                false -> R.color.green9FCA39
            }
        }

    val stateArrow: Int
        get() = when (open) {
            true -> R.drawable.arrow_up
            false -> R.drawable.arrow_down
        }

    val selectedSubquestions: List<QuestionViewModel>
        get() = selectedAnswers.flatMap { it.selectedSubQuestions }

    val isRequired: Boolean
        get() = question.minimumSelection > 0

    /**
     * Example: with a minimum of 3 and 1 selected this gives 2; picking more than the minimum is
     * clamped to 0.
     */
    fun remainingRequiredSelections() = (question.minimumSelection - selectedAnswers.count()).coerceAtLeast(0)

    fun chooseAnswer(answer: AnswerViewModel) {
        // Counted from the answers' own flags rather than from selectedAnswers.
        val currentNumberSelected = answers.count { it.selected }
        when
        {
            // Branch order matters. Questions with no maximum toggle freely. Below the maximum, a
            // new answer is added. At the maximum, a radio answer clears every current pick first.
            // A tap on a selected answer removes it. An unselected non-radio answer at the maximum
            // matches no branch and is ignored.
            isAllSelectable() || requiresMinimumWithNoMaximum -> toggleAnswer(answer)
            !answer.selected && currentNumberSelected < question.maximumSelection -> selectAnswer(answer)
            !answer.selected && currentNumberSelected == question.maximumSelection && answer.answer.isRadioSelection -> {
                answers.filter { it.selected }.forEach { it.selected = false }
                selectedAnswers.clear()
                selectAnswer(answer)
            }
            answer.selected -> deselectAnswer(answer)
        }
    }

    private fun isAllSelectable(): Boolean {
        return question.maximumSelection == 0 && question.minimumSelection == 0
    }

    private val requiresMinimumWithNoMaximum: Boolean
        get() = question.maximumSelection == 0 && isRequired

    fun isValid(): Boolean {
        val numberOfSelectedAnswers = selectedAnswers.count()
        // Example: a minimum of 1 and a maximum of 0 with 5 selected is valid.
        val questionMaximumSelections =
            if (question.maximumSelection == 0) Int.MAX_VALUE else question.maximumSelection
        return question.minimumSelection <= numberOfSelectedAnswers && numberOfSelectedAnswers <= questionMaximumSelections
    }

    private fun toggleAnswer(answer: AnswerViewModel) {
        if (answer.selected) deselectAnswer(answer)
        else selectAnswer(answer)
    }

    private fun selectAnswer(answer: AnswerViewModel) {
        answer.selected = true
        selectedAnswers.add(answer)
    }

    private fun deselectAnswer(answer: AnswerViewModel) {
        answer.selected = false
        selectedAnswers.remove(answer)
    }

    private fun getSelectionText(minSelections: Int, maxSelections: Int): String {
        // Equal limits are checked first. For example, 2 and 2 give "Choose Two", 1 and 3 give
        // "Choose Between One and Three", and 0 and 2 give "Optional Up To Two".
        return when {
            minSelections > 0 && maxSelections > 0 && minSelections == maxSelections -> {
                "Choose ".plus(minSelections.spelledOut())
            }

            minSelections > 0 && maxSelections > 0 -> {
                "Choose Between ".plus(minSelections.spelledOut()).plus(" and ")
                    .plus(maxSelections.spelledOut())
            }

            minSelections > 0 -> {
                "Choose At Least ".plus(minSelections.spelledOut())
            }

            maxSelections > 0 -> {
                "Optional Up To ".plus(maxSelections.spelledOut())
            }

            else -> {
                "Optional"
            }
        }
    }
}

/**
 * Only 1 through 10 have words; any other value, including 0, falls back to digits, so 12 gives
 * "12".
 */
fun Int.spelledOut(): String {
    val numbers = mapOf(
        1 to "One",
        2 to "Two",
        3 to "Three",
        4 to "Four",
        5 to "Five",
        6 to "Six",
        7 to "Seven",
        8 to "Eight",
        9 to "Nine",
        10 to "Ten"
    )

    return numbers[this] ?: this.toString()
}

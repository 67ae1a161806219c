/*
 * Shows a menu item's customization questions as one RecyclerView list, where each question row
 * may be followed by its answer rows and its selected subquestions. Question and answer models
 * share one flat list, which is rebuilt from the questions after every tap on a question or
 * answer, and then the whole list is redrawn. Taps reach the adapter through the view holders'
 * click listeners. After each rebuild the adapter re-checks the listed questions and publishes
 * ADDTOCART or REQUIRED through menuStatus.
 */
package com.norvivex.consumer.ui.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ViewMenuItemAnswerBinding
import com.norvivex.consumer.databinding.ViewMenuItemQuestionBinding
import java.text.NumberFormat

class MenuItemAdapter(var questions: List<QuestionViewModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Observed by the caller; set to ADDTOCART only when no listed question still needs
     * selections, otherwise REQUIRED.
     */
    val menuStatus = MutableLiveData<MenuStatus>()
    /**
     * Mixed list of QuestionViewModel and AnswerViewModel in display order; its indices are the
     * adapter positions.
     */
    private val displayItems = mutableListOf<Any>()

    enum class MenuStatus {
        REQUIRED, ADDTOCART, UNKNOWN
    }

    init {
        this.questions.forEach { question ->
            displayItems.add(question)

            // Required questions start expanded with their answers shown
            if (question.isRequired) {
                question.toggleOpen()
                displayItems.addAll(question.answers)
            }

            // Unlike configureQuestionsAnswers, subquestions added here are not followed by their
            // answers.
            displayItems.addAll(question.selectedSubquestions)
        }

        // Replaced at once by calculateMenuStatus below; with no questions the validator finds
        // nothing pending, so the result is ADDTOCART either way.
        menuStatus.value = if (questions.isEmpty()) MenuStatus.ADDTOCART else MenuStatus.UNKNOWN

        calculateMenuStatus()
    }

    /**
     * Walks the display list, so it returns top-level questions and any listed subquestions, in
     * display order, that are valid and have at least one selected answer.
     */
    val selectedQuestions: List<QuestionViewModel>
        get() {
            val selectedAnswerQuestions = mutableListOf<QuestionViewModel>()
            for (item in displayItems) {
                if (item is QuestionViewModel && item.isValid() && item.selectedAnswers.isNotEmpty()) {
                    selectedAnswerQuestions.add(item)
                }
            }
            return selectedAnswerQuestions
        }

    override fun getItemViewType(position: Int): Int {
        val obj = displayItems[position]
        // Anything that isn't a question is shown as an answer row, and onBindViewHolder casts it
        // to AnswerViewModel.
        return if (obj is QuestionViewModel) VIEW_TYPE_QUESTION else VIEW_TYPE_ANSWER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_QUESTION) {
            val qBinding = ViewMenuItemQuestionBinding.inflate(inflater, parent, false)
            viewHolder = QuestionViewHolder(qBinding)
        } else {
            val abinding = ViewMenuItemAnswerBinding.inflate(inflater, parent, false)
            viewHolder = AnswerViewHolder(abinding)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return displayItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuestionViewHolder) {
            holder.bind(displayItems[position] as QuestionViewModel)
        } else if (holder is AnswerViewHolder) {
            holder.bind(displayItems[position] as AnswerViewModel)
        }
    }

    /**
     * Returns the adapter position of the first required question that isn't valid, or -1 if there
     * is none. Answer rows in between are counted, so the result can be used directly as a list
     * position.
     */
    fun currentRequiredQuestion(): Int {
        for (i in displayItems.indices) {
            val displayItem = displayItems[i]
            if (displayItem is QuestionViewModel) {
                if (displayItem.isRequired && !displayItem.isValid()) {
                    return i
                }
            }
        }
        return -1
    }

    private fun toggleQuestions(question: QuestionViewModel) {
        question.toggleOpen()
        updateDisplayItems()
    }

    private fun toggleAnswers(answer: AnswerViewModel) {
        // The parent may change its selected subquestions, so the whole list is rebuilt rather
        // than just updating this row.
        answer.parent.chooseAnswer(answer)
        updateDisplayItems()
    }

    /**
     * The list must be rebuilt before notifyDataSetChanged so the RecyclerView reads the new size;
     * the status is then computed from the rebuilt list.
     */
    private fun updateDisplayItems() {
        configureQuestionsAnswers()
        notifyDataSetChanged()
        calculateMenuStatus()
    }

//MARK: - AnswerViewHolder
    inner class AnswerViewHolder(
        private val binding: ViewMenuItemAnswerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(answer: AnswerViewModel) {
            val price = answer.answer.price
            val text = answer.answer.text

            // Both branches set the visibility of all three views because a recycled holder keeps
            // the state of the row it last showed. For example, a price of 0 hides the price and
            // puts the text in titleMiddle.
            if (answer.answer.price > 0) {
                binding.price.visibility = View.VISIBLE
                binding.price.text = binding.root.context.getString(
                    R.string.menu_item_price,
                    NumberFormat.getCurrencyInstance().format(price).toString()
                )
                binding.titleMiddle.visibility = View.GONE
                binding.titleHigh.text = text
                binding.titleHigh.visibility = View.VISIBLE
            } else {
                binding.price.visibility = View.GONE
                binding.titleMiddle.text = text
                binding.titleMiddle.visibility = View.VISIBLE
                binding.titleHigh.visibility = View.GONE
            }

            binding.selectItemRadioButton.isChecked = answer.selected
            // Set on every bind so that a recycled holder acts on the answer it now shows.
            binding.root.setOnClickListener { view -> toggleAnswers(answer) }
        }
    }

    //MARK: - QuestionViewHolder
     inner class QuestionViewHolder(
         private val binding: ViewMenuItemQuestionBinding
     ) : RecyclerView.ViewHolder(binding.root) {

         fun bind(question: QuestionViewModel) {
             binding.cardTitle.text = question.headerText
             binding.cardSubTitle.text = question.selectionText
             // stateBarBackgroundColor and stateArrow are used as color and drawable resource ids.
             binding.stateBar.setBackgroundColor(binding.root.context.getColor(question.stateBarBackgroundColor))
             binding.cardArrow.setImageDrawable(
                 ContextCompat.getDrawable(
                     binding.root.context,
                     question.stateArrow
                 )
             )
             // The row and the arrow both call toggleQuestions, so a tap on either rebuilds the
             // list from the question's new open state.
             binding.root.setOnClickListener { view -> toggleQuestions(question) }
             binding.cardArrow.setOnClickListener { view -> toggleQuestions(question) }
         }
    }

    private fun calculateMenuStatus() {
        // Only questions currently in the display list are checked, so subquestions that aren't
        // selected don't block ADDTOCART.
        val questionModels = displayItems.filterIsInstance<QuestionViewModel>()
        val validator = OrderCustomizationValidator(questionModels)
        menuStatus.value = if (validator.isValid()) MenuStatus.ADDTOCART else MenuStatus.REQUIRED
    }

    private fun configureQuestionsAnswers() {
        displayItems.clear()
        // Each question is followed by its selected subquestions, one level deep. Example:
        // questions [A, B], where A is open with answers a1 and a2 and has one closed subquestion
        // S, give [A, a1, a2, S, B].
        val allQuestions = questions.flatMap { q -> listOf(q) + q.selectedSubquestions }
        allQuestions.forEach { question ->
            displayItems.add(question)
            if (question.open) {
                displayItems.addAll(question.answers)
            }
        }
    }

    //MARK: - OrderCustomizationValidator
    class OrderCustomizationValidator(private val questions: List<QuestionViewModel>) {
        /**
         * Valid when no question reports a remaining required selection count above 0. For
         * example, counts of 0, 2 and 0 leave one question pending, so the result is false.
         */
        fun isValid(): Boolean {
            return remainingSelectionCount() == 0
        }
        private fun remainingSelectionCount(): Int = questionsStillNeedingSelections().count()
        private fun questionsStillNeedingSelections(): List<QuestionViewModel> =
            questions.filter { it.remainingRequiredSelections() > 0 }
    }

    companion object {
        /**
         * View types returned by getItemViewType and checked in onCreateViewHolder.
         */
        private const val VIEW_TYPE_QUESTION = 0
        private const val VIEW_TYPE_ANSWER = 1
    }
}

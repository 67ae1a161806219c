/*
 * Shows each answer of a menu question as a checkable row and keeps the selected positions in a
 * set. Every change is reported to the caller through the callback as ADD or SUBTRACT with the
 * position. Binding draws each row from the answer's price and from whether its position is in the
 * set. Taps on any part of the row go to handleToggle, which applies the question's minimum and
 * maximum rules. The last tapped position and its checkbox are remembered so that a later tap can
 * uncheck them directly, without rebinding.
 */
package com.norvivex.consumer.ui.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.R
import com.norvivex.consumer.model.MenuItemAnswer
import com.norvivex.consumer.model.MenuItemQuestion
import java.text.NumberFormat

class MenuItemOptionalAdapter(
    val question: MenuItemQuestion,
    val items: Array<MenuItemAnswer>?,
    val context: Context,
    val callback: (Int, MenuItemAction) -> Unit
) : RecyclerView.Adapter<ItemMenuOptionalViewHolder>() {

    /**
     * Positions of the selected answers; onBindViewHolder reads this set to restore the checked
     * state when rows are recycled.
     */
    private var selections = mutableSetOf<Int>()
    /**
     * Stays -1 until the first tap records a position.
     */
    private var lastPosition = -1
    private var lastView: CheckBox? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemMenuOptionalViewHolder {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.view_menu_item_optional, parent, false)
        return ItemMenuOptionalViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemMenuOptionalViewHolder, position: Int) {
        val answer = items?.get(position) ?: return
        // A priced answer shows its price and the titleHigh view, and a free one hides the price
        // and uses titleMiddle. The if-else yields the chosen title view, so a single assignment
        // sets its text.
        if (answer.price > 0) {
            // The currency format follows the device's default locale.
            holder.price.text = holder.itemView.context?.getString(
                R.string.menu_item_price,
                NumberFormat.getCurrencyInstance().format(answer.price).toString()
            )
            holder.price.visibility = View.VISIBLE
            holder.titleHigh.visibility = View.VISIBLE
            holder.titleMiddle.visibility = View.GONE
            holder.titleHigh
        } else {
            holder.price.visibility = View.GONE
            holder.titleMiddle.visibility = View.VISIBLE
            holder.titleHigh.visibility = View.GONE
            holder.titleMiddle
        }.text = answer.text
        holder.checkBox.isChecked = position in selections
        // The listeners are set again on every bind, so each one captures the position this row
        // currently shows.
        listOf(
            holder.titleMiddle,
            holder.titleHigh,
            holder.price,
            holder.optionalItemConstraint,
            holder.checkBox
        ).forEach { it.setOnClickListener { handleToggle(position, holder) } }
    }

    private fun handleToggle(
        position: Int,
        holder: ItemMenuOptionalViewHolder
    ) {
        // Limited selection: once the maximum is reached, the last choice is replaced by the new one
        if (!question.isAllSelectable &&
            !question.requiresMinimumWithNoMaximum() &&
            selections.size <= question.maximumSelection
        ) {
            // Tapping a selected answer deselects it even when the maximum is reached.
            if (position in selections) {
                selections.remove(position)
                callback(position, MenuItemAction.SUBTRACT)
                holder.checkBox.isChecked = false
            } else {
                // Example with a maximum of 2, selections {0, 3} and last tap on 3: tapping 5
                // sends SUBTRACT for 3, then ADD for 5, leaving {0, 5}.
                if (selections.size == question.maximumSelection) {
                    selections.remove(lastPosition)
                    callback(lastPosition, MenuItemAction.SUBTRACT)
                    lastView?.isChecked = false
                }
                selections.add(position)
                callback(position, MenuItemAction.ADD)
                holder.checkBox.isChecked = true
                lastView = holder.checkBox
                lastPosition = position
            }
        } else {
            // This branch is reached when the question has no maximum or the set already holds
            // more than the maximum, and it toggles the tapped answer.
            if (position in selections) {
                // if selected, unselect it
                selections.remove(position)
                callback(position, MenuItemAction.SUBTRACT)
                holder.checkBox.isChecked = false
            } else {
                // if unselected, select it
                selections.add(position)
                callback(position, MenuItemAction.ADD)
                holder.checkBox.isChecked = true
            }
            // Unless every answer is selectable, a new selection here unchecks and reports the
            // previously tapped position.
            if (position in selections && lastView != null && !question.isAllSelectable) {
                lastView?.isChecked = false
                selections.remove(lastPosition)
                callback(lastPosition, MenuItemAction.SUBTRACT)
            }
            lastView = holder.checkBox
            lastPosition = position
        }
    }
}

// The selection rules of QuestionViewModel, on the question itself
private val MenuItemQuestion.isAllSelectable get() = maximumSelection == 0 && minimumSelection == 0

/**
 * A zero maximum with a positive minimum sends handleToggle into its second branch.
 */
private fun MenuItemQuestion.requiresMinimumWithNoMaximum() = maximumSelection == 0 && minimumSelection > 0

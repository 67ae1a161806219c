/*
 * Shows a single-choice list of answers for a required menu option, each row a radio button with
 * its text and, when priced above zero, a formatted currency price. The adapter keeps selection
 * state itself: it remembers the chosen position and its radio button across binds. A click on any
 * part of a row clears the earlier choice, rebinds that row, checks the new one and passes its
 * position to the callback.
 */
package com.norvivex.consumer.ui.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.R
import com.norvivex.consumer.model.MenuItemAnswer
import java.text.NumberFormat

class MenuItemRequiredAdapter(
    val items: Array<MenuItemAnswer>?,
    val context: Context,
    val callback: (Int) -> Unit
) : RecyclerView.Adapter<ItemMenuRequiredViewHolder>() {

    /**
     * -1 means no answer is chosen yet; onBindViewHolder compares each row with this value so that
     * recycled views show the right state.
     */
    private var lastPosition = -1
    private var lastView: RadioButton? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemMenuRequiredViewHolder {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.view_menu_item_required, parent, false)
        return ItemMenuRequiredViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemMenuRequiredViewHolder, position: Int) {
        val answer = items?.get(position) ?: return
        // Priced answers put their text in the high title next to the price, while free answers
        // show it alone in the middle title.
        if (answer.price > 0) {
            holder.price.visibility = View.VISIBLE
            holder.price.text = holder.itemView.context?.getString(
                R.string.menu_item_price,
                NumberFormat.getCurrencyInstance().format(answer.price).toString()
            )
            holder.titleMiddle.visibility = View.GONE
            holder.titleHigh.text = answer.text
            holder.titleHigh.visibility = View.VISIBLE
        } else {
            holder.price.visibility = View.GONE
            holder.titleMiddle.text = answer.text
            holder.titleMiddle.visibility = View.VISIBLE
            holder.titleHigh.visibility = View.GONE
        }
        // Checked state comes from lastPosition and not from the view, because holders are reused
        // for other rows.
        holder.radioButton.isChecked = position == lastPosition
        listOf(
            holder.titleMiddle,
            holder.titleHigh,
            holder.price,
            holder.radioButton,
            holder.requiredItemConstraint
        ).forEach {
            it.setOnClickListener {
                // Skipped on the first pick or when the same row is tapped again; otherwise the
                // old button is unchecked and its row rebound.
                if (lastPosition != -1 && lastPosition != position) {
                    lastView?.isChecked = false
                    notifyItemChanged(lastPosition)
                }
                holder.radioButton.isChecked = true
                lastPosition = position
                lastView = holder.radioButton
                callback(position)
            }
        }
    }
}

/*
 * Holds one required-choice row's views, looked up once at construction. MenuItemRequiredAdapter
 * sets their text and visibility. It puts the answer text in titleHigh when a price is shown and
 * in titleMiddle otherwise.
 */
package com.norvivex.consumer.ui.menu

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.R

class ItemMenuRequiredViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleMiddle: TextView = view.findViewById(R.id.title_middle)
    val titleHigh: TextView = view.findViewById(R.id.title_high)
    val price: TextView = view.findViewById(R.id.price)
    val radioButton: RadioButton = view.findViewById(R.id.select_item_radio_button)
    /**
     * Found as a ConstraintLayout but typed as View, so it can serve as a plain click target.
     */
    val requiredItemConstraint: View = view.findViewById<ConstraintLayout>(R.id.requiredItemConstraint)
}

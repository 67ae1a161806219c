/*
 * Holds one optional-choice row's views, looked up once by id so binding code can reuse them. The
 * row has two title views, a price label, a check box and a container view.
 */
package com.norvivex.consumer.ui.menu

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.R

class ItemMenuOptionalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleMiddle: TextView = view.findViewById(R.id.title_middle)
    val titleHigh: TextView = view.findViewById(R.id.title_high)
    val price: TextView = view.findViewById(R.id.price)
    val checkBox: CheckBox = view.findViewById(R.id.select_item_check_box)
    /**
     * Found as a ConstraintLayout but typed as View, so callers get only View members.
     */
    val optionalItemConstraint: View = view.findViewById<ConstraintLayout>(R.id.optionalItemConstraint)
}

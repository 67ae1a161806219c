package com.norvivex.consumer.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's cards: the margin on their sides and below each, and above the first
 */
class MarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(margin, if (parent.getChildAdapterPosition(view) == 0) margin else 0, margin, margin)
    }
}

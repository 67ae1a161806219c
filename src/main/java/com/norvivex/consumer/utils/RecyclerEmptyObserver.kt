/*
 * Shows emptyView and hides the list when the adapter has zero items, and does the reverse
 * otherwise. The check runs once at construction and again on every full-change, insert or remove
 * notification.
 */
package com.norvivex.consumer.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Observer to display empty View if RecyclerView's adapter is empty
 */
class RecyclerEmptyObserver(
        private val recyclerView: RecyclerView,
        private val emptyView: View?
) : RecyclerView.AdapterDataObserver() {
    init {
        checkIfEmpty()
    }

    private fun checkIfEmpty() {
        recyclerView.adapter?.let { adapter ->
            val isEmpty = adapter.itemCount == 0
            // With a null emptyView, the list's own visibility is left unchanged. Without an
            // adapter, nothing happens at all.
            emptyView?.apply {
                this.visibility = if (isEmpty) View.VISIBLE else View.GONE
                recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onChanged() {
        checkIfEmpty()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        checkIfEmpty()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        checkIfEmpty()
    }
}

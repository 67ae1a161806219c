/*
 * Builds and shows an alert with a free-text reason field. Only the confirm button calls
 * onSelection; keeping the order just closes the dialog.
 */
package com.norvivex.consumer.ui.order

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.DialogOrderCancellationBinding

/**
 * Asks the user why the order is cancelled, then gives the reason to onSelection
 */
class OrderCancellationDialogBuilder(private val activity: Activity) {

    fun show(onSelection: (String) -> Unit) {
        val binding = DialogOrderCancellationBinding.inflate(activity.layoutInflater)
        binding.orderCancellationReasonLabel.setText(R.string.order_cancellation_reason)

        AlertDialog.Builder(activity)
            .setTitle(R.string.cancel_order)
            .setView(binding.root)
            .setPositiveButton(R.string.cancel_order) { _, _ ->
                onSelection(binding.orderCancellationReasonField.text.toString().trim())
            }
            .setNegativeButton(R.string.keep_order, null)
            .show()
    }
}

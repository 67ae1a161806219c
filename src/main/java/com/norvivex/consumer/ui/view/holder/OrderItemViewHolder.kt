/*
 * Binds one order item into a RecyclerView row: the name, the price as currency, the comma-joined
 * modifier answers and any special instructions. It also wires a delete button that reports the
 * item's id to an optional delegate. Whether the delete icon shows is decided once, at
 * construction, by whether a delegate was given. Each bind resets text and visibility, so a
 * recycled row keeps nothing from the item it showed before.
 */
package com.norvivex.consumer.ui.view.holder

import android.text.SpannableStringBuilder
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.norvivex.consumer.databinding.RecyclerviewOrderItemBinding
import com.norvivex.consumer.model.response.SystemOrderItem
import com.norvivex.consumer.model.response.SystemOrderItemModifier
import com.norvivex.consumer.ui.view.delegate.OrderItemViewHolderDeleteItemDelegate

import java.text.NumberFormat

class OrderItemViewHolder(
    private val binding: RecyclerviewOrderItemBinding,
    private val deleteItemDelegate: OrderItemViewHolderDeleteItemDelegate? = null
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The delegate is fixed for the life of the holder, so setting this once is enough.
        binding.deleteImage.isVisible = deleteItemDelegate != null
    }

    @Deprecated("Use the method that takes an [OrderItem] instead")
    fun bindViewHolder(item: SystemOrderItem) {
        binding.itemPriceName.text = item.itemName
        // The price is formatted for the device's default locale.
        binding.itemSubTotalValueTextView.text =
            NumberFormat.getCurrencyInstance().format(item.price)

        setModifiers(item.modifiers)
        setSpecialInstructions(item.specialInstructions)

        // The listener is replaced on every bind, so a recycled row reports the id of the item it
        // now shows. With no delegate, a click does nothing.
        binding.deleteImage.setOnClickListener {
            deleteItemDelegate?.respondToDeleteItemClick(orderItemId = item.orderItemId)
        }
    }

    @Deprecated("Use [::updateModifiers] instead")
    private fun setModifiers(modifiers: List<SystemOrderItemModifier>) {
        val modifiersLabel = binding.orderItemModifiersLabel
        // Answers from all modifier groups are flattened into one list. For example, groups
        // holding one and two answers give three getNameAndPrice strings, separated by ", ".
        val labelItemText =
            modifiers.flatMap { modifierGroup ->
                modifierGroup.answers
            }.joinToString(", ") { modifier -> modifier.getNameAndPrice() }
        modifiersLabel.text = labelItemText
        // The text is empty when there are no groups or no group has answers. GONE removes the
        // label from the layout.
        if (labelItemText.isEmpty()) {
            modifiersLabel.visibility = GONE
        } else {
            modifiersLabel.visibility = VISIBLE
        }
    }

    private fun setSpecialInstructions(instructions: String?) {
        val textView = binding.specialInstructionsTextView
        val instructionsGroup: Group = binding.specialInstructionsGroup
        when {
            // Null or empty text hides the whole group and clears the text, so a recycled row does
            // not keep old instructions.
            instructions.isNullOrEmpty() -> {
                instructionsGroup.visibility = GONE
                textView.text = null
            }
            else -> {
                val spannableString = SpannableStringBuilder()
                spannableString.append(instructions)
                textView.setText(spannableString, TextView.BufferType.SPANNABLE)
                instructionsGroup.visibility = VISIBLE
            }
        }
    }
}

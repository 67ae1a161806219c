/*
 * Shows cart order items in a RecyclerView. Each row has a title, a price, one bullet line per
 * detail string and a delete button. updateData replaces the whole list, and removeItem drops one
 * entry by orderItemId with a removal animation. A delete tap only reports the item through
 * deleteOrderSelected, so the caller must call removeItem afterwards.
 */
package com.norvivex.consumer.ui.cart

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvivex.consumer.databinding.ItemBulletBinding
import com.norvivex.consumer.databinding.RecyclerviewCartOrderItemBinding
import com.norvivex.consumer.extensions.setOnSingleClickListener

class CartItemAdapter(
    private val context: Context,
    private val deleteOrderSelected: (CartOrderItem) -> Unit,
    private val cartIsEmptyListener: (Boolean) -> Unit
) : RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder>() {
    /**
     * Backing list for getItemCount and onBindViewHolder. Changing it without a notify call leaves
     * the RecyclerView out of sync.
     */
    val values = mutableListOf<CartOrderItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(items: List<CartOrderItem>) {
        values.clear()
        values.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        val binding = RecyclerviewCartOrderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CartItemViewHolder(binding)
    }

    override fun getItemCount() = values.size

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.bind(values[position])
    }

    inner class CartItemViewHolder(
        private val binding: RecyclerviewCartOrderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val layoutInflater = LayoutInflater.from(context)

        fun bind(cartOrderItem: CartOrderItem) {
            with(binding) {
                cartItemDetailLayout.removeAllViews() // clear bullets left over from a previous bind
                cartOrderItem.details.forEach {
                    val bindingBullet = ItemBulletBinding.inflate(layoutInflater)
                    bindingBullet.bulletItemText.text = it
                    cartItemDetailLayout.addView(bindingBullet.root)
                }
                cartItemTitle.text = cartOrderItem.title
                cartItemPrice.text = cartOrderItem.price
                // The listener captures the item from this bind, so a recycled holder reports the
                // row it shows now.
                binding.deleteImage.setOnSingleClickListener {
                    deleteOrderSelected(cartOrderItem)
                }
            }
        }
    }

    fun removeItem(orderItemId: Int) {
        // An unknown id, such as one that was already removed, returns early and changes nothing.
        val found = values.indexOfFirst { it.orderItemId == orderItemId }
        if (found == -1) return
        values.removeAt(found)
        notifyItemRemoved(found)
        // Only this path reports an empty cart. Calling updateData with an empty list does not
        // call the listener.
        if (values.isEmpty()) cartIsEmptyListener(true)
    }
}

/*
 * RecyclerView holder for a submenu item summary. bind fills in the name, price and description,
 * and when a listener was supplied it makes the whole row report the item as selected.
 */
package com.norvivex.consumer.ui.view.holder

import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.MenuItemSummaryBinding
import com.norvivex.consumer.model.response.APISubMenuItem
import com.norvivex.consumer.ui.menu.MenuItemSelectedListener

import java.text.NumberFormat

class MenuItemViewHolder(
    private val binding: MenuItemSummaryBinding,
    private val menuItemSelectedListener: MenuItemSelectedListener? = null
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmField
        @LayoutRes
        val layoutId: Int = R.layout.menu_item_summary
    }

    private val itemName: TextView = binding.menuItemName
    private val itemPrice: TextView = binding.menuItemPrice
    private val itemDescription: TextView = binding.menuItemDescription

    private var item: APISubMenuItem? = null

    fun bind(item: APISubMenuItem) {
        this.item = item
        itemName.text = item.displayText
        // Uses the currency format of the default locale, so the same price shows different
        // symbols and separators by locale.
        itemPrice.text = NumberFormat.getCurrencyInstance().format(item.price)
        itemDescription.text = item.description
        // The listener is fixed per holder, so either every bind sets a click handler or none
        // does. Each bind replaces the earlier handler with one for the new item.
        menuItemSelectedListener?.let { listener ->
            binding.root.setOnClickListener { listener.selectedMenuItem(item) }
        }
    }
}

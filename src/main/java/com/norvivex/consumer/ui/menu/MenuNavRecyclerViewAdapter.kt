/*
 * Feeds a RecyclerView with one flat list that mixes a past-order header, past-order rows, menu
 * category headers and menu items. Each entry's type enum ordinal serves as its view type.
 * onCreateViewHolder turns that ordinal into the matching holder, and onBindViewHolder casts the
 * entry to the subclass that holder expects. updateData fills the list and the favorites,
 * replacing both and redrawing every row. Taps on menu items and past orders go to the two
 * optional callbacks, and nothing happens when a callback is null.
 */
package com.norvivex.consumer.ui.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.databinding.RecyclerviewMenuCategoryBinding
import com.norvivex.consumer.databinding.RecyclerviewMenuItemBinding
import com.norvivex.consumer.databinding.RecyclerviewOrderAgainBinding
import com.norvivex.consumer.databinding.RecyclerviewOrderAgainItemBinding
import com.norvivex.consumer.model.FavoriteItem
import com.norvivex.consumer.ui.menu.RestaurantItemBase.PastOrderItem
import com.norvivex.consumer.ui.menu.RestaurantItemBase.RestaurantItem
import com.norvivex.consumer.ui.menu.RestaurantItemBase.RestaurantItemCategory

/**
 * specific adapter for the menu item list view - handles the past order header, past orders,
 * item categories and restaurant items, all of type RestaurantItemBase
 */
class MenuNavRecyclerViewAdapter(
    private val menuItemSelected: ((RestaurantItem) -> Unit)?,
    private val pastOrderSelected: ((PastOrderItem) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Rows in display order; position n in the RecyclerView is values[n], so this list alone
     * decides getItemCount and each row's view type.
     */
    private val values: MutableList<RestaurantItemBase> = mutableListOf()
    /**
     * Consulted only at bind time, to decide whether a menu item shows the favorite image; entries
     * are matched by menuItemId.
     */
    private val favorites: MutableList<FavoriteItem> = mutableListOf()

    inner class RestaurantItemViewHolder(val binding: RecyclerviewMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(restaurantItem: RestaurantItem, isFavorite: Boolean) {

            // INVISIBLE rather than GONE keeps the image's space, so titles line up whether or not
            // an item is a favorite.
            binding.favoriteImage.visibility =
                if (isFavorite) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            binding.menuItemTitleTextView.text = restaurantItem.title
            binding.menuItemPriceTextView.text = restaurantItem.price
            binding.menuItemDescriptionTextView.text = restaurantItem.subTitle
            // The listener captures this bind's item, so a recycled holder reports the item it
            // currently shows.
            binding.restaurantMenuItem.setOnClickListener {
                menuItemSelected?.invoke(restaurantItem)
            }
        }
    }

    class RestaurantItemCategoryViewHeader(val binding: RecyclerviewMenuCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemCategory: RestaurantItemCategory) {
            binding.categoryTitleTextView.text = itemCategory.title
            binding.categoryDescriptionTextView.text = itemCategory.subTitle
            // A null, empty or whitespace-only subtitle hides both the description and the spacer,
            // so the header leaves no blank gap.
            if (itemCategory.subTitle != null && itemCategory.subTitle.isNotBlank()) {
                binding.categoryDescriptionTextView.visibility = View.VISIBLE
                binding.spacer.visibility = View.VISIBLE
            } else {
                binding.categoryDescriptionTextView.visibility = View.GONE
                binding.spacer.visibility = View.GONE
            }
        }
    }


    inner class PastOrderItemViewHolder(val binding: RecyclerviewOrderAgainItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pastOrderItem: PastOrderItem) {
            binding.orderAgainItemTitleTextView.text = pastOrderItem.pastOrdersTitle
            binding.orderAgainPriceTextView.text = pastOrderItem.pastOrderPrice
            binding.orderAgainItem.setOnClickListener {
                // The row is disabled while the callback runs and enabled again once it returns.
                binding.orderAgainItem.isEnabled = false
                pastOrderSelected?.invoke(pastOrderItem)
                binding.orderAgainItem.isEnabled = true
            }
        }
    }

    class PastOrderHeaderViewHolder(val binding: RecyclerviewOrderAgainBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The header layout shows no per-row data, so binding has nothing to set.
         */
        fun bind() {
        }
    }


    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type, so onCreateViewHolder must compare against ordinals of the
        // same enum.
        return values[position].type.ordinal
    }

    fun updateData(items: List<RestaurantItemBase>, favorites: Array<FavoriteItem>) {
        values.clear()
        values.addAll(items)
        this.favorites.clear()
        this.favorites.addAll(favorites)
        // Redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == RestaurantItemType.PAST_ORDER_ITEM.ordinal) {
            PastOrderItemViewHolder(RecyclerviewOrderAgainItemBinding.inflate(inflater, parent, false))
        } else if (viewType == RestaurantItemType.RESTAURANT_ITEM_CATEGORY.ordinal) {
            RestaurantItemCategoryViewHeader(RecyclerviewMenuCategoryBinding.inflate(inflater, parent, false))
        } else if (viewType == RestaurantItemType.RESTAURANT_ITEM.ordinal) {
            RestaurantItemViewHolder(RecyclerviewMenuItemBinding.inflate(inflater, parent, false))
        } else if (viewType == RestaurantItemType.PAST_ORDER_HEADER.ordinal) {
            PastOrderHeaderViewHolder(RecyclerviewOrderAgainBinding.inflate(inflater, parent, false))
        } else {
            PastOrderHeaderViewHolder(RecyclerviewOrderAgainBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuItem = values[position]
        // The casts below assume each entry's type agrees with its subclass; for example, a
        // RESTAURANT_ITEM entry that is not a RestaurantItem would throw ClassCastException.
        if (holder is PastOrderHeaderViewHolder) {
            holder.bind()
        } else if (holder is RestaurantItemViewHolder) {
            var menuItemWithFavorite = menuItem as RestaurantItem
            // Linear scan of favorites: with favorite ids 3 and 7, an item with menuItemId 7 binds
            // with isFavorite true, and an item with id 5 binds with false.
            var isFavorite = (favorites.firstOrNull {
                it.menuItemId == menuItemWithFavorite.menuItemId
            } != null)
            holder.bind(menuItemWithFavorite, isFavorite)
        } else if (holder is PastOrderItemViewHolder) {
            holder.bind(menuItem as PastOrderItem)
        } else if (holder is RestaurantItemCategoryViewHeader) {
            holder.bind(menuItem as RestaurantItemCategory)
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

}

/*
 * Shows the saved locations in a RecyclerView and keeps its own copy of the list. Callers replace
 * the whole list through updateData or drop one row through removeItem. Each row is checked
 * against currentLocationId: the matching row shows the current label and hides its delete icon.
 * Delete taps and row taps reach the owner only through the two constructor callbacks. The owner
 * must then call removeItem or updateData itself to change what is shown.
 */
package com.norvivex.consumer.ui.location

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.RecyclerviewSavedLocationItemBinding
import com.norvivex.consumer.model.response.SavedLocationResponse

/**
 * The saved locations: the current one is marked and can't be deleted; tapping another selects it
 */
class MyLocationAdaptor(
    private val onDelete: (Int) -> Unit,
    private val onDropDownSelection: (SavedLocationResponse) -> Unit
) : RecyclerView.Adapter<MyLocationAdaptor.SavedLocationViewHolder>() {

    private val locations = mutableListOf<SavedLocationResponse>()
    /**
     * Compared with each row's deliveryLocationId, not its savedLocationId. It stays at -1 until
     * updateData runs, so until then no row is marked current unless a location's id is -1.
     */
    private var currentLocationId = -1

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(savedLocations: List<SavedLocationResponse>, currentLocationId: Int) {
        locations.clear()
        locations.addAll(savedLocations)
        this.currentLocationId = currentLocationId
        // Every row is redrawn because the current marker may move to any row.
        notifyDataSetChanged()
    }

    fun removeItem(savedLocationId: Int) {
        // Matched by savedLocationId; an id that is not in the list changes nothing.
        val index = locations.indexOfFirst { it.savedLocationId == savedLocationId }
        if (index >= 0) {
            locations.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount() = locations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SavedLocationViewHolder(
        RecyclerviewSavedLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SavedLocationViewHolder, position: Int) = holder.bind(locations[position])

    inner class SavedLocationViewHolder(private val binding: RecyclerviewSavedLocationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(location: SavedLocationResponse) {
            val isCurrent = location.deliveryLocationId == currentLocationId
            binding.savedLocationItemTitle.text = location.name ?: location.deliveryLocationName
            binding.savedLocationItemSubtitle.text = listOfNotNull(location.street, location.city, location.state).joinToString(", ")
            binding.lastFourTextView.setText(R.string.my_location_current)
            binding.lastFourTextView.visibility = if (isCurrent) View.VISIBLE else View.GONE
            binding.deleteCardImage.visibility = if (isCurrent) View.GONE else View.VISIBLE
            binding.deleteCardImage.setOnClickListener { onDelete(location.savedLocationId) }
            binding.savedLocationItem.setOnClickListener {
                if (!isCurrent) onDropDownSelection(location)
            }
        }
    }
}

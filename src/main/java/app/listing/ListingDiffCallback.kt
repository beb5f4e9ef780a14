package app.listing

import androidx.recyclerview.widget.DiffUtil
import app.checkout.state.DeliverySlot
import app.checkout.state.DeliverySlotBase
import app.checkout.state.HeaderUiState
import app.checkout.state.ProductsUiState
import app.checkout.state.ScheduleDeliveryUiState

class ListingDiffCallback(private val oldList: List<DeliverySlotBase>, private val newList: List<DeliverySlotBase>) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Only the fields listed per type are compared; changes elsewhere do not trigger a rebind.
        return when {
            // A header's content is its title alone.
            oldItem is HeaderUiState && newItem is HeaderUiState -> oldItem.title == newItem.title
            oldItem is ScheduleDeliveryUiState && newItem is ScheduleDeliveryUiState -> {
                oldItem.isLoaderVisible == newItem.isLoaderVisible
            }
            oldItem is ProductsUiState && newItem is ProductsUiState -> {
                oldItem.images == newItem.images
            }
            oldItem is DeliverySlot && newItem is DeliverySlot -> {
                oldItem.cost == newItem.cost &&
                        oldItem.selected == newItem.selected &&
                        oldItem.label == newItem.label &&
                        oldItem.subtitle == newItem.subtitle &&
                        oldItem.timeSlots == newItem.timeSlots &&
                        oldItem.available == newItem.available
            }
            else -> false // Different item types
        }
    }

    /**
     * Rows of different types never match, even with equal ids.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            oldItem is HeaderUiState && newItem is HeaderUiState -> oldItem.id == newItem.id
            // Schedule and product rows are keyed by shipmentId alone, so each type appears once
            // per shipment.
            oldItem is ScheduleDeliveryUiState && newItem is ScheduleDeliveryUiState -> oldItem.shipmentId == newItem.shipmentId
            oldItem is ProductsUiState && newItem is ProductsUiState -> oldItem.shipmentId == newItem.shipmentId
            // A shipment has several slots, so a slot needs both shipmentId and slotId to match.
            oldItem is DeliverySlot && newItem is DeliverySlot -> oldItem.shipmentId == newItem.shipmentId && oldItem.slotId == newItem.slotId
            else -> false
        }
    }
}

/*
 * Tells DiffUtil how delivery rows changed. It handles four row kinds: Header, ScheduleDelivery,
 * Products and Slot. Identity is checked by kind and key: headers by id, schedule and product rows
 * by shipmentId, and slots by shipmentId with id. Contents are then compared on a few fields
 * chosen per kind. A pair of different kinds, or of any other kind, never matches.
 */
package app.listing

import androidx.recyclerview.widget.DiffUtil
import app.checkout.state.DeliverySlotBase
import app.checkout.state.Header
import app.checkout.state.Products
import app.checkout.state.ScheduleDelivery
import app.checkout.state.Slot

class ListingDiffCallback(private val oldList: List<DeliverySlotBase>, private val newList: List<DeliverySlotBase>) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            oldItem is Header && newItem is Header -> oldItem.title == newItem.title
            oldItem is ScheduleDelivery && newItem is ScheduleDelivery -> {
                // Only the loader flag decides, so other changes to this row are not redrawn.
                oldItem.isLoaderVisible == newItem.isLoaderVisible
            }
            oldItem is Products && newItem is Products -> {
                // Product rows redraw only when their images differ.
                oldItem.images == newItem.images
            }
            oldItem is Slot && newItem is Slot -> {
                // A change in any of these six fields redraws the slot, for example isSelected
                // alone flipping, while its identity still holds.
                oldItem.cost == newItem.cost &&
                        oldItem.isSelected == newItem.isSelected &&
                        oldItem.label == newItem.label &&
                        oldItem.subtitle == newItem.subtitle &&
                        oldItem.timeSlots == newItem.timeSlots &&
                        oldItem.available == newItem.available
            }
            else -> false // Different item types
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            oldItem is Header && newItem is Header -> oldItem.id == newItem.id
            oldItem is ScheduleDelivery && newItem is ScheduleDelivery -> oldItem.shipmentId == newItem.shipmentId
            oldItem is Products && newItem is Products -> oldItem.shipmentId == newItem.shipmentId
            // Both keys must match, so a slot with the same id under another shipment is a
            // different item.
            oldItem is Slot && newItem is Slot -> oldItem.shipmentId == newItem.shipmentId && oldItem.id == newItem.id
            else -> false
        }
    }
}

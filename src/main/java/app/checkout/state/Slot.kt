/*
 * Immutable UI state for one delivery option of a shipment, with its time windows. Selecting makes
 * a copy with new flags.
 */
package app.checkout.state

import com.garnelia.levelshoes.data.models.common.Image

data class Slot(
    val shipmentId: String,
    val id: String,
    val available: Boolean,
    val cost: String,
    val label: String,
    val subtitle: String,
    val timeSlots: List<TimeSlotUiState>,
    val isSelected: Boolean,
    val isRadioButtonVisible: Boolean,
    val isLastItem: Boolean,
    val shippingIcon: Image?,
) : DeliverySlotBase() {

    /**
     * Only slots of the matching shipment change. For example, selectSlot("s1","b",null) on slot
     * "a" of "s1" sets isSelected false and clears every time slot, because no id equals null.
     */
    override fun selectSlot(shipmentId: String, slotId: String, timeSlotId: String?): DeliverySlotBase =
        if (shipmentId == this.shipmentId) {
            copy(
                isSelected = slotId == id,
                timeSlots = timeSlots.map { slot ->
                    slot.copy(isSelected = slot.id == timeSlotId)
                }
            )
        } else {
            this
        }
}

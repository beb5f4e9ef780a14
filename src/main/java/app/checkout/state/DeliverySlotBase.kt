/*
 * Sealed base for delivery-slot UI state; selectSlot returns it unchanged by default.
 */
package app.checkout.state

sealed class DeliverySlotBase {
    open fun selectSlot(shipmentId: String, slotId: String, timeSlotId: String?): DeliverySlotBase {
        return this
    }
}

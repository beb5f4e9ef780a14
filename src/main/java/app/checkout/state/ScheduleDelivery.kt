/*
 * DeliverySlotBase entry for a shipment whose selectSlot returns a copy with isLoaderVisible set
 * to true when the shipment id matches. For any other shipment id it returns this instance
 * unchanged.
 */
package app.checkout.state

data class ScheduleDelivery(
    val shipmentId: String,
    val isLoaderVisible: Boolean,
    val isTimeSlotsAvailable: Boolean,
) : DeliverySlotBase() {

    override fun selectSlot(
        shipmentId: String,
        slotId: String,
        serviceFacility: String?
    ): DeliverySlotBase {
        return if (this.shipmentId == shipmentId)
            copy(isLoaderVisible = true)
        else this
    }
}

package app.checkout.state

/** A delivery slot of a shipment: its date and time, and the time slots offered within it. */
data class DeliverySlot(
    val shipmentId: String,
    val slotId: String,
    val date: String,
    val time: String,
    val timeSlots: List<TimeSlotUiState>,
)

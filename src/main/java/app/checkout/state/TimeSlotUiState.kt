package app.checkout.state

/**
 * One time window inside a Slot. Slot.selectSlot rewrites isSelected on each of these.
 */
data class TimeSlotUiState(
    val id: String,
    val label: String,
    val available: Boolean,
    val isSelected: Boolean,
) {
    /** Whether this time window is the chosen one. */
    val selected: Boolean get() = isSelected
}

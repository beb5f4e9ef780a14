package slots

/** A delivery-slot row: reports the chosen date, time and time-slot id to [onSlotSelected]. */
class SlotHolder(val onSlotSelected: (String, String, String) -> Unit)

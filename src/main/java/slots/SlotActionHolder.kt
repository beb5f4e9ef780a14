package slots

/** Holds the action a slot's button runs when clicked. */
class SlotActionHolder(val onAction: () -> Unit)

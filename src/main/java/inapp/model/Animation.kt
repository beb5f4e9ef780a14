package inapp.model

/** The animation resources played when the view shows (entrance) and hides (exit); -1 for none. */
data class Animation(val entrance: Int, val exit: Int)

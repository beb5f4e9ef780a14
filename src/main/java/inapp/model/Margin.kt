package inapp.model

/** Outer spacing of a view, in percent of the screen size. */
data class Margin(val left: Double, val right: Double, val top: Double, val bottom: Double)

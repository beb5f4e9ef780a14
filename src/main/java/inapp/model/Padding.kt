package inapp.model

/** Inner spacing of a view, in percent of the screen size. */
data class Padding(val left: Double, val right: Double, val top: Double, val bottom: Double)

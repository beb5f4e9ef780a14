package inapp.model

/** A text font: the app's font resource name, the size in sp and the colour. */
data class Font(val name: String, val size: Float, val color: Color)

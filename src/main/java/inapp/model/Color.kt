package inapp.model

/** A colour by its channels: red, green and blue 0..255, alpha 0.0..1.0. */
data class Color(val red: Int, val green: Int, val blue: Int, val alpha: Float)

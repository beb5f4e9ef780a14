package inapp.model

/** A background colour, and the url or path of a background image if it has one. */
data class Background(val color: Color?, val content: String?)

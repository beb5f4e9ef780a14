package inapp.model

/** A border: its colour, corner radius and width (dp). */
data class Border(val color: Color?, val radius: Double, val width: Double)

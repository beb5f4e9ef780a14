// Stands in for the messaging SDK's in-app view styling helpers (its in-app runtime is not in the tree); only what
// inapp/widget/RatingWidget and the rating bars call.
package inapp.views

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import inapp.enums.Orientation
import inapp.model.Border
import inapp.model.Color
import inapp.model.enums.RatingType
import inapp.model.enums.ViewAlignment
import inapp.style.InAppStyle

/** [color] as an ARGB colour int (its alpha 0.0..1.0 scaled to 0..255). */
fun colorOf(color: Color): Int =
    android.graphics.Color.argb((color.alpha * 255).toInt(), color.red, color.green, color.blue)

/** The colour a standard rating bar draws its chosen points in: gold stars, or numbers in the text colour. */
fun ratingColor(ratingType: RatingType): Int = when (ratingType) {
    RatingType.STAR -> 0xFFFFC107.toInt()
    RatingType.NUMBER -> android.graphics.Color.BLACK
}

/** Gives [drawable] the corners and the outline of [border] (radius and width in dp). */
fun applyBackgroundImage(border: Border, drawable: GradientDrawable, density: Float) {
    drawable.cornerRadius = (border.radius * density).toFloat()
    border.color?.let { drawable.setStroke((border.width * density).toInt(), colorOf(it)) }
}

/** Sets [drawable] as [view]'s background. */
fun applyBackground(drawable: Drawable, view: View) {
    view.background = drawable
}

/**
 * Places a widget in its parent by [style]'s alignment: across the parent's [orientation] (start, centre or end in
 * a vertical one; top, centre or bottom in a horizontal one).
 */
fun applyLayoutParams(params: LinearLayout.LayoutParams, orientation: Orientation, style: InAppStyle) {
    params.gravity = when (orientation) {
        Orientation.VERTICAL -> when (style.viewAlignment) {
            ViewAlignment.START -> Gravity.START
            ViewAlignment.END -> Gravity.END
            ViewAlignment.CENTER -> Gravity.CENTER_HORIZONTAL
            else -> params.gravity
        }
        Orientation.HORIZONTAL -> when (style.viewAlignment) {
            ViewAlignment.TOP -> Gravity.TOP
            ViewAlignment.BOTTOM -> Gravity.BOTTOM
            ViewAlignment.CENTER -> Gravity.CENTER_VERTICAL
            else -> params.gravity
        }
    }
}

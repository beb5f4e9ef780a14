package app.background

import android.graphics.Canvas
import android.widget.ImageView
import app.analytics4.ParallaxDrawer
import com.garnelia.levelshoes.ui.common.views.ParallaxImageView

/**
 * For a CENTER_CROP ParallaxImageView, shifts the canvas vertically so the image slides as the
 * view moves on screen. Other scale types and views with no drawable are left alone.
 */
class ParallaxImageTranslator : ParallaxDrawer() {
    override fun draw(view: ParallaxImageView, canvas: Canvas, offset: Int) {
        if (view.scaleType != ImageView.ScaleType.CENTER_CROP) {
            // only CENTER_CROP is handled
            return
        }
        val drawable = view.drawable ?: return // nothing to draw
        val bitmapWidth = drawable.intrinsicWidth
        val bitmapHeight = drawable.intrinsicHeight
        val drawableWidth = view.width - view.paddingLeft - view.paddingRight
        val drawableHeight = view.height - view.paddingTop - view.paddingBottom
        val screenHeight = view.resources.displayMetrics.heightPixels
        // Worked example: a width of 1000 and a 2000x3000 bitmap give scale 0.5 and scaledHeight
        // 1500. With drawableHeight 600 and screenHeight 2000, scaledDy is 900 and totalDistance
        // 2600. Offset 700 centres the view, giving dy 0; offset -600 gives about +450; offset
        // 2000 gives about -450.
        if (offset >= -drawableHeight && offset <= screenHeight) { // if view is visible in screen
            val scale = drawableWidth.toFloat() / bitmapWidth.toFloat()
            val scaledHeight = bitmapHeight * scale
            val scaledDy = scaledHeight - drawableHeight
            val totalDistance = screenHeight + drawableHeight
            val ratio = scaledDy / totalDistance
            val dy = ratio * (screenHeight / 2 - (drawableHeight / 2 + offset))
            canvas.translate(0f, dy)
        }
    }
}

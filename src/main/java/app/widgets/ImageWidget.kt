package app.widgets

import android.widget.ImageView

/**
 * ImageWidget represents a widget which displays an image. This
 * widget is one of the distinct child of [Widget]
 */
class ImageWidget(widget: Widget, val scaleType: ImageView.ScaleType) : Widget(widget) {

    override fun toString(): String {
        // Nests the base widget's own toString output ahead of the scale type.
        return "ImageWidget(widget= ${super.toString()},scaleType= $scaleType)"
    }
}

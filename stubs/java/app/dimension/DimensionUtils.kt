// Stands in for the messaging SDK's in-app dimension helpers (its in-app runtime is not in the tree), as
// app/inapp2/InAppWidgetStore calls them; sizes are given in percent of the screen.
package app.dimension

import android.graphics.Rect
import app.cardutils.SdkUtils
import app.config2.ViewDimension
import inapp.dimensions.calculateMarginValues
import inapp.model.Margin
import inapp.model.Padding
import inapp.style.InAppStyle

object DimensionUtils {

    /** The size in pixels that [style] gives a widget on a screen of [deviceDimension]. */
    fun getViewDimension(deviceDimension: ViewDimension, style: InAppStyle): ViewDimension =
        SdkUtils.calculateStyledDimensions(deviceDimension, style)

    /** [padding] in pixels: left and right in percent of the screen's width, top and bottom of its height. */
    fun transformPadding(padding: Padding, deviceDimension: ViewDimension): Rect = Rect(
        (padding.left * deviceDimension.width / 100).toInt(),
        (padding.top * deviceDimension.height / 100).toInt(),
        (padding.right * deviceDimension.width / 100).toInt(),
        (padding.bottom * deviceDimension.height / 100).toInt()
    )

    /** [margin] in pixels on a screen of [deviceDimension]. */
    fun transformMargin(deviceDimension: ViewDimension, margin: Margin): Rect =
        calculateMarginValues(deviceDimension, margin)
}

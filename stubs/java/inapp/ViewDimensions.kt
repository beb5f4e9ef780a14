// Stands in for the messaging SDK's in-app view helper that measures a view (its in-app runtime is not in the tree).
package inapp

import android.view.View
import app.config2.ViewDimension

/** The size the view takes when measured without limits. */
internal fun View.getViewDimension(): ViewDimension {
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    return ViewDimension(measuredWidth, measuredHeight)
}

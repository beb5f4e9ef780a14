// Stands in for the messaging SDK's accessibility setup of an in-app widget on Android 9 and later (its in-app
// runtime is not in the tree), as app/inapp2/InAppWidgetStore calls it.
package app.compat

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

object AccessibilityCompat {

    /** Makes [view] a stop of screen readers, which read it out as one unit. */
    @RequiresApi(Build.VERSION_CODES.P)
    fun configureAccessibility(view: View) {
        view.isScreenReaderFocusable = true
    }
}

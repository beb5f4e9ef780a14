// Stands in for the messaging SDK's in-app widget builder meta (its in-app runtime is not in the tree), as the
// resizeable nudge builders read it; only the members they call.
package kl

import android.content.Context
import app.config2.SdkInstanceContext

/** What a widget builder builds with: the SDK instance, the context, the screen and the widget's style. */
interface WidgetBuilderMeta {
    val sdkInstance: SdkInstanceContext
    val context: Context

    /** The screen's density (pixels per dp). */
    val density: Float

    /** The screen the in-app is shown on. */
    val screenConfig: ScreenConfig

    /** The screen the in-app's views are created for: the same as [screenConfig]. */
    val viewCreationMeta: ScreenConfig
        get() = screenConfig

    val widgetStyle: WidgetStyle
}

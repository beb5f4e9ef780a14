// Stands in for the messaging SDK's in-app view-creation meta (its in-app runtime is not in the tree); only the
// members the nudge builders call.
package kl

import app.config2.ViewDimension

/** The screen's size in pixels and the height of the status bar above the in-app. */
class ScreenConfig(val screenDimension: ViewDimension, val statusBarHeight: Int) {

    /** The screen's size, as the rating widget reads it. */
    val screen: ViewDimension
        get() = screenDimension

    /** The screen's size, as the widget store reads it. */
    val deviceDimension: ViewDimension
        get() = screenDimension

    override fun toString(): String = "ScreenConfig(screenDimension=$screenDimension, statusBarHeight=$statusBarHeight)"
}

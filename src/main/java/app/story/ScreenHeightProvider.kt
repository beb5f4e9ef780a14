/*
 * Reads the display height in pixels from the system resources on each call.
 */
package app.story

import android.content.res.Resources

val ScreenHeightProvider: () -> Int = {
    Resources.getSystem().displayMetrics.heightPixels
}

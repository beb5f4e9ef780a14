/*
 * Builds a square Size from the context's display metrics on each call, and equality follows the
 * context.
 */
package app.size

import android.content.Context

import loading.LoadContext

class ScreenSizeSource(
    val context: Context,
) : SizeLoader {

    override fun resolve(request: LoadContext): Any {
        val displayMetrics = context.resources.displayMetrics
        // A 1080x2400 display yields 2400 by 2400 in both orientations, because the larger side is
        // used.
        val max = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val pixels = PixelDimension(max)
        return Size(pixels, pixels)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenSizeSource) return false

        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}

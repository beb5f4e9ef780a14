/*
 * Pairs a drawable with whether it came from cache; the BitmapDrawable constructor only upcasts.
 */
package media.cache

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

data class CachedDrawable(val drawable: Drawable, val fromCache: Boolean)
{
    constructor(drawable: BitmapDrawable, fromCache: Boolean) : this(drawable as Drawable, fromCache)
}

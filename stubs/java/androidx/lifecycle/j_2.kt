// Stands in for a shrinker-merged lambda that no file holds. Kind 8 (the only one any file
// creates) is media.cache.SemaphoreLoader's blocking decode: it reads the loader's source with
// BitmapFactory into a drawable in the options' bitmap config. The EXIF orientation named by the
// loader's policy is not applied.
package androidx.lifecycle

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import media.cache.CachedDrawable
import media.cache.SemaphoreLoader

class j_2(private val owner: Any, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        8 -> decode(owner as SemaphoreLoader)
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }

    private fun decode(loader: SemaphoreLoader): CachedDrawable {
        val options = loader.options
        val bitmapOptions = BitmapFactory.Options().apply {
            inPreferredConfig = options.config
            inPremultiplied = options.premultipliedAlpha
        }
        val bitmap = loader.source.use {
            BitmapFactory.decodeStream(it.getSource().inputStream(), null, bitmapOptions)
        } ?: throw IllegalStateException("BitmapFactory returned a null bitmap.")
        bitmap.density = options.context.resources.displayMetrics.densityDpi
        // Decoded from the source whole: not taken from a cache, not sampled down.
        return CachedDrawable(BitmapDrawable(options.context.resources, bitmap), false)
    }
}

/*
 * invoke returns IoUtils.cacheDir(context) for kind 0 or 1 and a new coil ImageLoader for any
 * other kind; both inner branches make the same call.
 */
package media.cache

import android.content.Context
import coil.ImageLoader
import utils.IoUtils

class CacheDirFactory(
    val context: Context,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {

        0 -> when (kind) {
            0 -> IoUtils.cacheDir(context)
            else -> IoUtils.cacheDir(context)
        }

        1 -> when (kind) {
            0 -> IoUtils.cacheDir(context)
            else -> IoUtils.cacheDir(context)
        }

        else -> ImageLoader(context)
    }


}

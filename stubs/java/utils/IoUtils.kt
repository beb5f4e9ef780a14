// Stands in for the image library's internal file helpers (coil keeps its `safeCacheDir` and
// `closeQuietly` to itself).
package utils

import android.content.Context
import java.io.Closeable
import java.io.File

object IoUtils {

    /** The app's cache directory, made if it is missing. */
    @JvmStatic
    fun cacheDir(context: Context): File = context.cacheDir.apply { mkdirs() }

    /** Closes [closeable], ignoring a checked failure; a runtime failure is passed on. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }
}

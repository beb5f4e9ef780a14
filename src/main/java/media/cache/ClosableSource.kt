/*
 * Wraps an optional BufferedSource and its metadata as a source that stays closed once closed.
 * After close, getSource throws IllegalStateException, and a null source makes it throw
 * NullPointerException. Both methods synchronize on the instance, so they cannot interleave.
 */
package media.cache

import coil.decode.ImageSource
import okio.BufferedSource
import utils.IoUtils

class ClosableSource(private val source: BufferedSource?, private val metadata: ImageSource.Metadata?) : BaseSource() {
    var closed = false

    override fun getMetadata(): ImageSource.Metadata? {
        return metadata
    }

    @Synchronized
    override fun close() {
        closed = true
        if (source != null) {
            IoUtils.closeQuietly(source)
        }
    }

    @Synchronized
    override fun getSource(): BufferedSource {
        if (closed) {
            throw IllegalStateException("closed")
        }
        return source ?: throw NullPointerException()
    }
}

/*
 * Maps a file URI or a bare absolute path to a File. It returns null for reserved URIs, other
 * schemes, and relative or empty paths.
 */
package app.uri

import android.net.Uri
import app.request.UriContext
import app.util.isReservedUri
import java.io.File

class FileUriMapper : UriMapper {

    override fun map(data: Any, context: UriContext): Any? {
        data as Uri
        if (isReservedUri(data)) return null
        if (data.scheme != null && data.scheme != "file") return null
        if (data.path == null) return null
        if (!data.path!!.startsWith('/') ||
            data.pathSegments.isEmpty()
        ) return null

        return if (data.scheme == "file") data.path?.let { File(it) }
        else File(data.toString())
    }
}

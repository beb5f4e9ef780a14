/*
 * Parses any string into a Uri unchecked; it never returns null.
 */
package app.uri

import android.net.Uri
import app.request.UriContext

class StringUriMapper : UriMapper {
    override fun map(data: Any, context: UriContext): Any? {
        val text = data as String
        return Uri.parse(text)
    }
}

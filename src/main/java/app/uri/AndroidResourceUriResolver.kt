/*
 * Turns an android.resource URI that names a resource by type and name into one that names it by
 * numeric id, looking the id up in the owning package's resources.
 */
package app.uri

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import app.request.UriContext

class AndroidResourceUriResolver : UriMapper {
    override fun map(data: Any, context: UriContext): Any? {
        data as Uri
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return if (data.authority.isNullOrBlank() || data.pathSegments.size != 2) {
                null
            } else {
                val authority = data.authority ?: ""
                val packageManager = context.context.packageManager
                val resources = packageManager.getResourcesForApplication(authority)

                val id = resources.getIdentifier(data.pathSegments[1], data.pathSegments[0], authority)
                if (id == 0) error("Invalid android.resource URI: $data")

                "android.resource://$authority/$id".toUri()
            }
        }
        return null
    }
}

package app.uri

import android.content.res.Resources
import androidx.core.net.toUri
import app.request.UriContext

class ResourceIdUriMapper : UriMapper {

    override fun map(data: Any, context: UriContext): Any? {
        val androidContext = context.context

        // Any Number is accepted; a Long beyond Int range is truncated.
        val resId = (data as Number).toInt()
        // If we fail to find the matching entry name for the resId, treat it as invalid.
        val state = try {
            androidContext.resources.getResourceEntryName(resId) != null
        } catch (_: Resources.NotFoundException) {
            false
        }
        if (!state) return null

        return "android.resource://${androidContext.packageName}/$resId".toUri()
    }
}

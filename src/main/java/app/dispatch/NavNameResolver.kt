package app.dispatch

import android.content.Context
import android.content.res.Resources

/** Names a navigation destination id for messages, as the navigation library does. */
object NavNameResolver {
    /**
     * Ids of the app's own resources (above 0x00FFFFFF) are named by their resource name, e.g.
     * "com.levelshoes:id/nav_a_z"; any other id, or one without a resource, by its number.
     */
    @JvmStatic
    fun getDisplayName(context: Context, id: Int): String {
        if (id <= 0x00FFFFFF) {
            return id.toString()
        }
        return try {
            context.resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
            id.toString()
        }
    }
}

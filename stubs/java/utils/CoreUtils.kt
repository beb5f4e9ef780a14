// Stands in for the messaging SDK's core utilities (its core module is in no file); only the members
// that the push payload parser and the rich-push template builder call.
package utils

import android.content.Context
import android.content.res.Configuration
import app.config2.DeviceType
import org.json.JSONObject

object CoreUtils {

    /** The JSON object's entries, in its order; nested values are kept as they are. */
    @JvmStatic
    fun jsonToMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) map[key] = json.opt(key)
        return map
    }

    /** A television by its UI mode, a tablet by a short side of at least 600dp, otherwise a phone. */
    @JvmStatic
    fun getDeviceType(context: Context): DeviceType {
        val configuration = context.resources.configuration
        return when {
            configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION -> DeviceType.TV
            configuration.smallestScreenWidthDp >= 600 -> DeviceType.TABLET
            else -> DeviceType.MOBILE
        }
    }
}

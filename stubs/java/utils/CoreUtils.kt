// Stands in for the messaging SDK's core utilities (its core module is in no file); only the member
// the push payload parser calls.
package utils

import org.json.JSONObject

object CoreUtils {

    /** The JSON object's entries, in its order; nested values are kept as they are. */
    @JvmStatic
    fun jsonToMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) map[key] = json.opt(key)
        return map
    }
}

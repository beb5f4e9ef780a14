/*
 * Collects string attributes in a JSONObject, and toString returns its JSON text. putAttribute
 * replaces any earlier value under the same name. It logs failures instead of throwing them.
 */
package app.nortavan

import app.logging.SdkLogger
import org.json.JSONObject

class NortaVanAttributes {
    /**
     * Visible module-wide, so other code can read or change the JSON directly.
     */
    internal val json = JSONObject()

    fun putAttribute(name: String, attributeValue: String) {
        try {
            json.put(name,attributeValue)
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, message = AddAttributeMessageLog)
        }
    }

    override fun toString(): String {
        return json.toString()
    }
}

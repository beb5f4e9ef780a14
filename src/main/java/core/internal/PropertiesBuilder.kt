/*
 * Collects trimmed property names and their values into a JSON object. Failures are logged, not
 * thrown.
 */
package core.internal

import app.logging.SdkLogger
import org.json.JSONObject

internal class PropertiesBuilder {
    val tag = "Core_PropertiesBuilder"
    val properties = JSONObject()
    val deviceProperties = JSONObject()
    var isNonInteractive = true

    fun addProperty(
        value: Any?,
        attrName: String,
    ) {
        try {
            // A moe_non_interactive value of Int 1 clears isNonInteractive and is never put into
            // properties. Other values such as 0 are stored normally.
            if (attrName == "moe_non_interactive" && value is Int && value == 1) {
                isNonInteractive = false

                return
            }

            properties.put(attrName.trim(), value)
        } catch (throwable: Throwable) {
            SdkLogger.coreLogger.log(1, throwable) { "$tag addProperty() : " }
        }
    }
}

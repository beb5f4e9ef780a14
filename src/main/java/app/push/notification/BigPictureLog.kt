/*
 * Produces either a Big Picture log line or a Boolean persistence check for one payload, chosen by
 * type, and builds it only when invoked.
 */
package app.push.notification

import app.push.CampaignData
import config.ConfigHolder

/** Big Picture log message for type 0, otherwise a boolean check on the payload's persistence flag. */
internal class BigPictureLog(private val payload: CampaignData, private val type: Int) : Function0<Any> {

    override fun invoke(): Any = message()

    /**
     * Type 0 gives text ending in the image URL, while any other type gives a Boolean boxed as
     * Any.
     */
    fun message(): Any {
        return when (type) {
            0 -> "buildImageNotification(): Applied Big Picture with Image : " + payload.imageUrl
            else -> {
                // A non-persistent payload yields true, and a persistent one yields true only when
                // ConfigHolder.token is non-null, so a persistent payload with a null token gives
                // false.
                val d = payload.addOnFeatures.isPersistent
                val z: Boolean
                if (d) {
                    if (d) {
                        ConfigHolder.javaClass
                        z = ConfigHolder.token != null
                    } else z = false
                } else z = true
                z
            }
        }
    }
}

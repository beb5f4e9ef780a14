/*
 * Builds one of two log messages about applying an animated image style. The message is built only
 * when invoke is called, and it embeds the payload's image URL.
 */
package app.push.notification

import app.push.CampaignData
import app.util.ThreadUtils

internal class AnimatedImageLog(private val sdkInstance: ThreadUtils, private val payload: CampaignData, private val variant: Int) : () -> String {

    override fun invoke(): String {
        // Variant 0 reports an unsupported URL format. Every other value, such as 1 or -1, gives
        // the success message.
        return when(variant){
            0 -> "PushBase_9.1.0_BigPictureNotificationBuilder applyAnimatedImageStyle(): Animated Image URL is not in a supported format , ${payload.imageUrl}"
            else -> "PushBase_9.1.0_BigPictureNotificationBuilder applyAnimatedImageStyle(): Applied Big Picture with Animated Image : ${payload.imageUrl}"
        }
    }

}

/*
 * Supplies one of several fixed log messages for the big-picture notification builder. The variant
 * code given at construction picks the message. Nothing is produced until invoke is called.
 */
package app.push.notification

import app.util.ThreadUtils

internal class BigPictureStyleLog(private val sdkInstance: ThreadUtils, private val variant: Int) : () -> String {

    override fun invoke(): String {
        // Codes 0 to 3 give reasons the animated style is skipped, 4 a blank static image URL, and
        // 5 the start of adding the style. Any other code, such as 6 or -1, falls through to the
        // no-valid-style message.
        return when(variant) {
            0 -> "PushBase_9.1.0_BigPictureNotificationBuilder applyAnimatedImageStyle(): Animated Image URL is null or blank."
            1 -> "PushBase_9.1.0_BigPictureNotificationBuilder applyAnimatedImageStyle(): Animated Image not supported on current Android version."
            2 -> "PushBase_9.1.0_BigPictureNotificationBuilder applyAnimatedImageStyle(): Animated Image not supported on current OEM"
            3 -> "PushBase_9.1.0_BigPictureNotificationBuilder applyAnimatedImageStyle():  Cannot fetch animated image url"
            4 -> "PushBase_9.1.0_BigPictureNotificationBuilder applyImageStyleIfExists(): Image Url is null or blank"
            5 -> "PushBase_9.1.0_BigPictureNotificationBuilder buildNotificationWithBigPicture: Attempting to add big picture style."
            else -> "PushBase_9.1.0_BigPictureNotificationBuilder buildNotificationWithBigPicture: No valid image style found."
        }
    }

}

// Stands in for the messaging SDK's silent-push handling (its push-base module is in no file).
package helper

import android.content.Context
import app.config2.SdkInstanceContext

/** A silent push shows nothing; it only tells the SDK's server (not served) that the app is installed. */
class SilentPushHandler(private val sdkInstance: SdkInstanceContext) {
    fun handle(context: Context, isSilent: Boolean) {
        sdkInstance.logger.log { "PushBase_9.1.0_SilentPushHandler handle() : silent push received." }
    }
}

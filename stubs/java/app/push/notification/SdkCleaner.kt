// Stands in for the messaging SDK's clean-up after a push is processed (its push-base module is in
// no file).
package app.push.notification

import app.config2.SdkInstanceContext

/** Nothing is held per campaign while a push is processed, so there is nothing to clear. */
class SdkCleaner(private val sdkInstance: SdkInstanceContext) {
    fun clear(campaignId: String) {
        sdkInstance.logger.log { "PushBase_9.1.0_NotificationHandler clear() : $campaignId processed." }
    }
}

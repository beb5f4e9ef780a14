package app.worker

import android.content.Context
import app.analytics.PushHelper
import app.config2.SdkInstanceContext

/**
 * Registers the FCM push token of one SDK instance: a token that differs from the stored one
 * replaces it.
 */
class FcmController private constructor(private val sdkInstance: SdkInstanceContext) {

    private val tag = "FCM_8.0.0_FcmController"

    /**
     * Stores [token] for the instance unless it is blank or already stored; [registeredBy] names
     * who handed it over ("App" for the app's push service). Failures are logged, never thrown.
     */
    fun send(context: Context, token: String, registeredBy: String) {
        synchronized(this) {
            try {
                sdkInstance.logger.log {
                    "$tag processToken() : Will try to process push token. Token:$token registered by: $registeredBy"
                }
                if (token.isBlank()) {
                    sdkInstance.logger.log { "$tag processToken() : Token is blank, ignoring." }
                    return
                }
                val repository = PushHelper.getSessionHandler(context, sdkInstance).localRepository
                val oldToken = repository.getPushToken()
                sdkInstance.logger.log { "$tag processToken() oldId: = $oldToken token = $token" }
                if (token == oldToken) return
                repository.storePushToken(token)
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "$tag processToken() : " }
            }
        }
    }

    companion object {

        private val controllers = mutableMapOf<String, FcmController>()

        /** One controller per app id, made on first use. */
        @JvmStatic
        fun forInstance(sdkInstance: SdkInstanceContext): FcmController =
            synchronized(controllers) {
                controllers.getOrPut(sdkInstance.instanceMeta.appId) { FcmController(sdkInstance) }
            }
    }
}

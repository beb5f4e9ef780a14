package core.push

/** Log message for when the FCM module is not found. */
object FcmHandlerMissingLog : () -> String {
    /**
     * Fixed message. The object is stateless, so a single instance is reused.
     */
    override fun invoke(): String = "Core_PushManager loadFcmHandler() : FCM module not found"
}

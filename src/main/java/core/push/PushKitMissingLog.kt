package core.push

/** Log message for when the PushKit module is not present. */
object PushKitMissingLog : () -> String {
    /**
     * Fixed message. Being stateless, one shared object serves all log calls.
     */
    override fun invoke(): String = "Core_PushManager loadPushKitHandler() : PushKit module not present."
}

package core.push

/** Log message for when the PushBase module is not found. */
object BaseHandlerMissingLog : () -> String {
    /**
     * Fixed message. The object has no state, so one shared instance serves every call.
     */
    override fun invoke(): String = "Core_PushManager loadBaseHandler() : PushBase module not found."
}

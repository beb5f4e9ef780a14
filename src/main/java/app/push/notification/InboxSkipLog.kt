package app.push.notification

/** Utils inbox log for a skipped inbox entry. */
internal object InboxSkipLog : Function0<String> {
    /**
     * Full text including the reason. InboxAddLog gives only the bare prefix.
     */
    override fun invoke(): String = "PushBase_9.1.0_Utils addNotificationToInboxIfRequired() : Will not add notification to inbox. Skip enabled."
}

package app.push.notification

/** Utils inbox log "PushBase_9.1.0_Utils addNotificationToInboxIfRequired() : " */
internal object InboxAddLog : Function0<String> {
    /**
     * Bare prefix. InboxSkipLog carries the skip reason.
     */
    override fun invoke(): String = "PushBase_9.1.0_Utils addNotificationToInboxIfRequired() : "
}

package app.push.notification

/** logNotificationImpression "PushBase_9.1.0_StatsTracker logNotificationImpression() : Campaign Id empty" */
internal object ImpressionEmptyIdLog : Function0<String> {
    /**
     * Fixed reason text. The empty id itself is not included.
     */
    override fun invoke(): String = "PushBase_9.1.0_StatsTracker logNotificationImpression() : Campaign Id empty"
}

package app.push.notification

/** logNotificationClick "Campaign id not present" */
internal object CampaignIdMissingLog : Function0<String> {
    /**
     * Unlike NotificationClickLog, this one carries the reason after the prefix.
     */
    override fun invoke(): String = "PushBase_9.1.0_StatsTracker logNotificationClick() : Campaign id not present"
}

package app.campaign.columns

/** The columns of the TRIGGERED_CAMPAIGN_PATHS table, in the order the marshaller reads them. */
object CampaignColumns {
    val columns = arrayOf(
        "campaign_id",
        "module",
        "trigger_campaign_path",
        "primary_event_time",
        "campaign_expiry_time",
        "allowed_duration_for_secondary_condition",
        "last_performed_primary_event"
    )
}

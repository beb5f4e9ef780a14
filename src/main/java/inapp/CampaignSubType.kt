package inapp

/** Whether a campaign takes over the screen (GENERAL) or shows beside the content (NON_INTRUSIVE). */
enum class CampaignSubType {
    GENERAL,
    NON_INTRUSIVE
}

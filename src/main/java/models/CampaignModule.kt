package models

/** The SDK module a triggered campaign belongs to; stored by name with the campaign's path. */
enum class CampaignModule {
    IN_APP,
    PUSH
}

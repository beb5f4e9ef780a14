/*
 * Holds a campaign's nullable value and time; a secondary constructor accepts value before time.
 */
package app.entity

class CampaignDataEntity(
    val id: Long,
    val campaignId: String,
    val time: Long,
    val value: String?,
) {
    constructor(id: Long, campaignId: String, value: String, time: Long) : this(id, campaignId, time, value)
}

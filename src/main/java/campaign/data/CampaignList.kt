/*
 * Wraps a read-only list of campaigns typed only as Any.
 */
package campaign.data

class CampaignList(
    val campaigns: List<Any>
)

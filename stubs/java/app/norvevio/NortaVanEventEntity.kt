// Stands in for the messaging SDK's stored test in-app event (its test in-app storage is in no
// file); app/inapp/repository's log lines print it.
package app.norvevio

/** A test in-app event as the SDK's storage keeps it: row id, campaign, time and details. */
data class NortaVanEventEntity(
    val rowId: Long,
    val campaignId: String,
    val time: Long,
    val details: String,
)

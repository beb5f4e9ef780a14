// Stands in for the messaging SDK's in-app campaign state update kind (in no file).
package campaignstate

/** What a campaign state update records. */
enum class StateUpdateType { SHOWN, CLICKED, DISMISSED }

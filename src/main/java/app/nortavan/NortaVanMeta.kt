/*
 * Value type for campaign id, kotlinx JSON attributes, session start and version.
 */
package app.nortavan

import kotlinx.serialization.json.JsonObject

data class NortaVanMeta(
    val campaignId: String,
    val campaignAttributes: JsonObject,
    val sessionStartTime: Long,
    val nortaVanVersion: String,
)

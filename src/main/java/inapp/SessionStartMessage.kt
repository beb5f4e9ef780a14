/*
 * Builds lazy log texts for the controller's test session start, embedding either the whole
 * NortaVanMeta text or its campaign id.
 */
package inapp

import app.nortavan.NortaVanMeta

internal class TestMetaLogMessage(
    val sdkInstance: InAppController,
    private val nortaVanMeta: NortaVanMeta,
    private val kind: Int,
) : () -> String {
    // The message is picked by kind.
    override fun invoke(): String {
        // Kind 0 logs the whole meta, 1 logs only its campaignId, and any other kind logs the
        // terminate-and-restart message.
        return when (kind) {
            0 -> "InApp_9.1.0_InAppController startNewSession(): Starting New NortaVan Session $nortaVanMeta"
            1 -> "InApp_9.1.0_InAppController startNewSession() : Test InApp Session Started for : ${nortaVanMeta.campaignId}"
            else -> "InApp_9.1.0_InAppController terminateAndStartNewSessionIfRequired(): Terminating Existing Session and Starting New NortaVan Session : " +
                    "$nortaVanMeta"
        }
    }
}

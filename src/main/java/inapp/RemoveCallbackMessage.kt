/*
 * Formats a log line naming the campaign whose dismiss callback is being removed, taking
 * campaignId from the callback.
 */
package inapp

import model.DismissCallback

internal class RemoveCallbackMessage(
    private val viewHandler: CampaignCache,
    private val callback: DismissCallback,
    private val code: Int
) : Function0<String> {

    /**
     * Both branches return the same text, so the code never changes the output.
     */
    override fun invoke(): String = when (code) {
        REMOVE_CALLBACK -> {
            "InApp_9.1.0_ViewHandler removeAutoDismissRunnable() : removing callback for ${callback.campaignId}"
        }

        else -> {
            "InApp_9.1.0_ViewHandler removeAutoDismissRunnable() : removing callback for ${callback.campaignId}"
        }
    }

    internal companion object {
        const val REMOVE_CALLBACK = 0
    }
}

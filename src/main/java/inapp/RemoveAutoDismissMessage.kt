/*
 * Formats a log line about dropping an auto-dismiss runnable for one campaign id, under one of two
 * method labels chosen by code.
 */
package inapp

internal class RemoveAutoDismissMessage(
    private val viewHandler: CampaignCache,
    private val campaignId: String,
    private val code: Int
) : Function0<String> {

    /**
     * Only code 0 picks the clearAutoDismissCacheForActivity text; 1 and every other value give
     * the removeAutoDismissRunnable text.
     */
    override fun invoke(): String = when (code) {
        CLEAR_AUTH_CACHE_RUNNABLE -> {
            "InApp_9.1.0_ViewHandler clearAutoDismissCacheForActivity() : removing auto dismiss runnable for " +
                "Campaign-id: $campaignId"
        }

        else -> {
            "InApp_9.1.0_ViewHandler removeAutoDismissRunnable() : Campaign-id:$campaignId"
        }
    }

    internal companion object {
        const val REMOVE_AUTH_DISMISS_RUNNABLE = 1
        const val CLEAR_AUTH_CACHE_RUNNABLE = 0
    }
}

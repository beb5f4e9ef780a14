/*
 * Builds one of two nudge configuration-change log messages prefixed with the handler's tag,
 * chosen by caseIndex.
 */
package inapp

internal class NudgeConfigLogger(
    private val handler: ConfigurationChangeHandler,
    private val caseIndex: Int
) : Function0<String> {
    override fun invoke(): String {
        // This local is always false, so both messages report false.
        val shouldDismissInApp = false
        handler.run {
            return when (caseIndex) {
                0 -> "$tag dismissAndReRenderNudgeCampaignsIfRequired() : " +
                        "Dismissing Nudge InApp campaigns & Clearing Cache, shouldDismissInApp: $shouldDismissInApp "
                else -> "$tag onConfigurationChanged() : $shouldDismissInApp "
            }
        }
    }
}

/*
 * Builds one of nine configuration and orientation log messages, chosen by caseIndex when invoked.
 * Each message starts with the handler's tag, so the text is assembled only when invoke() runs.
 */
package inapp

import statecache.InAppViewUtils

internal class ConfigChangeLogger(
    private val activityHandler: ConfigurationChangeHandler,
    private val caseIndex: Int
) : Function0<String> {
    override fun invoke(): String {
        // Inside run, tag and callbackStore are read from activityHandler at invoke time, not when
        // the logger is built.
        activityHandler.run {
            // Indexes 0 to 7 pick a listed message. Any other value, negatives included, gives the
            // exception-and-reset message.
            return when (caseIndex) {
                0 -> "$tag clearGeneralInAppFromConfigCache(): Removing General InApp From Config Cache"
                1 -> "$tag handleInAppsOnOrientationChange() : Dismiss & Re-render InApp if required"
                2 -> "$tag handleInAppsOnOrientationChange() : Orientation of Activity is changed"
                3 -> "$tag clearNudgeInAppConfigCache():"
                4 -> "$tag saveLastInAppShownData() : resetting"
                // The explanation is split across three literals joined with +. Each piece keeps
                // its trailing space, so the sentence reads as one line.
                5 -> "$tag showInAppOnConfigurationChange() : Will try to show in-app, ${InAppViewUtils.shownState}"
                6 -> "$tag showInAppOnConfigurationChange() : "
                7 -> "$tag updateActivityData() : configChangeMeta: " +
                        "configChangeMeta:[${callbackStore.orientation}, ${callbackStore.screenSize}]"
                else -> "$tag updateActivityData() : exception encountered, resetting data"
            }
        }
    }
}

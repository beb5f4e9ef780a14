/*
 * Builds a view-handler log message that needs no campaign data, choosing a fixed string tagged
 * with the traced method by the integer kind. The string is produced only when invoke runs.
 */
package inapp

// kind selects which view handler log message is built
class ViewHandlerLog(
    val handler: CampaignCache,
    val kind: Int
) : Function0<String> {

    /**
     * Kinds 0 to 17 are listed explicitly, and any other value falls to the attach-to-activity
     * text.
     */
    override fun invoke(): String = when (kind) {
        0 -> "InApp_9.1.0_ViewHandler addInAppToViewHierarchy() : HTML InApp Creation failed."
        1 -> "InApp_9.1.0_ViewHandler addInAppToViewHierarchy() : Cannot add InApp to view hierarchy"
        // Kinds 2, 3, 5, 6, 8, 9, 11, 12, 13 and 17 return only a method prefix ending in a colon
        // and space, with no detail text.
        2 -> "InApp_9.1.0_ViewHandler addInAppToViewHierarchy() : "
        3 -> "InApp_9.1.0_ViewHandler buildInApp() : "
        4 -> "InApp_9.1.0_ViewHandler canShowInApp() : Cannot show in-app, view dimensions" +
                " exceed device dimensions."
        // Kinds 5 and 6 return identical strings, as do 13 and 17, so the output alone cannot tell
        // those pairs apart.
        5 -> "InApp_9.1.0_ViewHandler clearAutoDismissCacheForActivity() : "
        6 -> "InApp_9.1.0_ViewHandler clearAutoDismissCacheForActivity() : "
        7 -> "InApp_9.1.0_ViewHandler dismissInApp() : view can't be null"
        8 -> "InApp_9.1.0_ViewHandler dismissInApp() : "
        9 -> "InApp_9.1.0_ViewHandler dismissOnConfigurationChange() : "
        10 -> "InApp_9.1.0_ViewHandler getAutoDismissRunnableForCampaign() : InApp was closed  " +
                "before being dismissed."
        11 -> "InApp_9.1.0_ViewHandler getAutoDismissRunnableForCampaign() : "
        12 -> "InApp_9.1.0_ViewHandler removeAllAutoDismissRunnable() : "
        13 -> "InApp_9.1.0_ViewHandler removeViewFromHierarchy() : "
        14 -> "InApp_9.1.0_ViewHandler removeViewFromHierarchy() : adding primary container style"
        15 -> "InApp_9.1.0_ViewHandler removeViewFromHierarchy() : will remove view"
        16 -> "InApp_9.1.0_ViewHandler removeViewFromHierarchy() : primary container for native InApp can't be null"
        17 -> "InApp_9.1.0_ViewHandler removeViewFromHierarchy() : "
        else -> "InApp_9.1.0_ViewHandler showInApp() : Will attach in-app to SDK activity."
    }
}

// Stands in for the messaging SDK's in-app widget builder meta (its in-app runtime is not in the tree), as the
// video nudge's logs read it; only the members they call.
package app.inapp

interface WidgetBuilderMeta {
    /** The campaign the widgets belong to, which an error of the video dismisses. */
    val settings: CampaignSetting
}

/** A campaign named by its id ([value]). */
class CampaignSetting(val value: String)

// Stands in for the messaging SDK's in-app widget builder meta (its in-app runtime is not in the tree); the in-app
// widget builders name it under several packages, which it implements. Only the members they call.
package app.inapp.model

import android.content.Context
import app.config2.SdkInstanceContext
import app.inapp.CampaignSetting
import kl.ScreenConfig
import kl.WidgetStyle

/** What the widgets of one in-app campaign ([payload]) are built with. */
class WidgetBuilderMeta(
    override val context: Context,
    override val sdkInstance: SdkInstanceContext,
    override val screenConfig: ScreenConfig,
    val payload: CampaignPayload,
    override val widgetStyle: WidgetStyle
) : kl.WidgetBuilderMeta, app.inapp.WidgetBuilderMeta, inapp.WidgetBuilderMeta {

    override val density: Float
        get() = context.resources.displayMetrics.density

    /** The campaign that an error of its widgets dismisses, by its id. */
    override val settings: CampaignSetting
        get() = CampaignSetting(payload.campaignId)

    /** The screen, as the rating widget reads it. */
    val dimensions: ScreenConfig
        get() = screenConfig

    /** The screen, as the widget store reads it. */
    val displayMeta: ScreenConfig
        get() = screenConfig

    /** The campaign, as the rating widget reads it. */
    val campaign: CampaignPayload
        get() = payload

    override fun toString(): String = "WidgetBuilderMeta(payload=$payload, screenConfig=$screenConfig)"
}

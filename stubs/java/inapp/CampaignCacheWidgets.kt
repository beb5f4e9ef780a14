// Stands in for the part of the messaging SDK's in-app view handler (inapp/CampaignCache; its view builders are in no
// file) that builds the widgets of a native campaign: the rating widgets, which the tree's widget store
// app/inapp2/InAppWidgetStore builds (through inapp/widget/RatingWidget).
package inapp

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.config2.ViewDimension
import app.inapp.model.CampaignPayload
import app.inapp.model.WidgetBuilderMeta
import app.inapp.model.WidgetPayload
import app.inapp2.InAppWidgetStore
import app.switchmap.ViewPayload
import inapp.content.CustomRatingContent
import inapp.content.RatingIcon
import inapp.enums.Orientation
import inapp.enums.ViewType
import inapp.model.Animation
import inapp.model.Background
import inapp.model.Border
import inapp.model.Color
import inapp.model.InAppComponent
import inapp.model.Margin
import inapp.model.Padding
import inapp.model.enums.DisplaySize
import inapp.model.enums.RatingType
import inapp.model.enums.ViewAlignment
import inapp.style.ContainerStyle
import inapp.style.CustomRatingStyle
import inapp.style.InAppStyle
import inapp.style.RatingIconStyle
import inapp.style.RatingStyle
import kl.ViewConfig
import kl.WidgetStyle
import org.json.JSONObject

/**
 * The widgets of the native campaign [campaignId] ([payload], its "widgets") that the pop-up shows under its
 * message, one below the other on [activity]; null when it has none. Its rating widgets (type RATING: stars,
 * CUSTOM_RATING: an icon for each rating; "id" its id in the layout) are built by the tree's widget store, in a width given in percent of the
 * screen and a height in dp ("style": "width", "height"), with "numberOfRatings" points ("halfStep" for half
 * points); the icons of a custom rating ("icons": "rating", "description", "color") are what the widget shows and
 * reads out for the rating chosen.
 */
fun CampaignCache.createWidgetViews(activity: Activity, campaignId: String, payload: JSONObject): View? {
    val widgets = payload.optJSONArray("widgets") ?: return null
    val root = RelativeLayout(activity)
    val container = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    root.addView(container)
    val styleParams = ViewPayload()
    val screenConfig = ViewUtils.getViewCreationMeta(activity)
    for (i in 0 until widgets.length()) {
        val widget = widgets.getJSONObject(i)
        val viewType = listOf(ViewType.RATING, ViewType.CUSTOM_RATING).firstOrNull { it.name == widget.optString("type") } ?: continue
        val style = widget.optJSONObject("style") ?: JSONObject()
        val inAppStyle = InAppStyle(
            style.optDouble("height", 40.0), style.optDouble("width", 60.0), Margin(0.0, 0.0, 0.0, 0.0),
            Padding(0.0, 0.0, 0.0, 0.0), true, false, ViewAlignment.CENTER
        )
        val border = Border(null, 0.0, 0.0)
        val numberOfRatings = style.optInt("numberOfRatings", 5)
        val component = if (viewType == ViewType.RATING) {
            val ratingType = RatingType.valueOf(style.optString("ratingType", RatingType.STAR.name))
            InAppComponent(RatingStyle(inAppStyle, border, 0.0, numberOfRatings, ratingType).apply {
                halfStep = style.optBoolean("halfStep")
            })
        } else {
            val icons = widget.optJSONArray("icons")
            CustomRatingContent(
                CustomRatingStyle(inAppStyle, border, 0.0, numberOfRatings),
                (0 until (icons?.length() ?: 0)).map { icons!!.getJSONObject(it) }.associate {
                    it.getInt("rating") to RatingIcon(
                        it.getInt("rating"),
                        RatingIconStyle(Background(it.optJSONObject("color")?.let(::toColor), null), border),
                        it.optString("description")
                    )
                }
            )
        }
        val meta = WidgetBuilderMeta(
            activity, sdkInstance, screenConfig, CampaignPayload(campaignId, "POP_UP"),
            WidgetStyle(
                emptyMap(),
                ContainerStyle(inAppStyle, border, Background(null, null), Animation(-1, -1), DisplaySize.NONE, ViewAlignment.CENTER),
                ViewConfig(inAppStyle)
            )
        )
        container.addView(
            InAppWidgetStore(meta).buildView(
                WidgetPayload(component, widget.optInt("id"), viewType), Orientation.VERTICAL, root,
                ViewDimension(0, 0), container, styleParams
            )
        )
    }
    return root.takeIf { container.childCount > 0 }
}

/** A colour of a campaign payload: "red", "green", "blue" (0..255) and "alpha" (0.0..1.0). */
private fun toColor(json: JSONObject) =
    Color(json.optInt("red"), json.optInt("green"), json.optInt("blue"), json.optDouble("alpha", 1.0).toFloat())

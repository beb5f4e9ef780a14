// Stands in for the messaging SDK's rich-push payload parser (its rich-push module is in no file):
// the template that a push carries in its "moeFeatures", as the tree's template models hold it.
package richpush

import android.os.Bundle
import android.widget.ImageView
import app.action.CardAction
import app.config2.SdkInstanceContext
import app.widgets.Card
import app.widgets.CollapsedTemplate
import app.widgets.ImageWidget
import app.widgets.LayoutStyle
import app.widgets.RichPushTemplate
import app.widgets.Style
import app.widgets.TemplatePayload
import app.widgets.Widget
import core.internal.PushPayloadHandler
import org.json.JSONArray
import org.json.JSONObject
import richpush.log.ParseTemplateLogMessage

class PayloadParser(private val sdkInstance: SdkInstanceContext) {

    /**
     * The template of "moeFeatures" → "richPush": its "templateName", its text ("title", "body",
     * "summary", as the push's expandable text), "defaultAction", "collapsedTemplate",
     * "expandedTemplate", "assetColor", "showLargeIcon", "headerStyle" ("appNameColor") and
     * "dismissCta". Null when the push names no template or it can't be read.
     */
    fun parseTemplate(payload: Bundle): RichPushTemplate? {
        return try {
            val richPush = JSONObject(payload.getString("moeFeatures") ?: return null).optJSONObject("richPush")
            val templateName = richPush?.optString("templateName").orEmpty()
            if (richPush == null || templateName.isBlank()) return null
            RichPushTemplate(
                templateName,
                PushPayloadHandler.parseExpandableRichPush(payload),
                actions(richPush.optJSONArray("defaultAction")),
                richPush.optJSONObject("collapsedTemplate")?.let { collapsedTemplate(it) },
                richPush.optJSONObject("expandedTemplate")?.let { expandedTemplate(it) },
                richPush.optString("assetColor", "lightGrey"),
                richPush.optBoolean("showLargeIcon", false),
                richPush.optJSONObject("headerStyle")?.optString("appNameColor")?.takeIf { it.isNotBlank() },
                richPush.optString("dismissCta", "Dismiss"),
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = ParseTemplateLogMessage)
            null
        }
    }

    private fun collapsedTemplate(json: JSONObject): CollapsedTemplate =
        CollapsedTemplate(
            json.optString("type"),
            layoutStyle(json),
            objects(json.optJSONArray("cards")).map { card(it) },
        )

    private fun expandedTemplate(json: JSONObject): TemplatePayload =
        TemplatePayload(
            json.optString("type"),
            layoutStyle(json),
            objects(json.optJSONArray("cards")).map { card(it) },
            objects(json.optJSONArray("actionButtons")).map { widget(it) },
            json.optBoolean("autoStart", false),
        )

    private fun layoutStyle(json: JSONObject): LayoutStyle? =
        json.optJSONObject("layoutStyle")?.let { LayoutStyle(it.optString("backgroundColor")) }

    private fun card(json: JSONObject): Card =
        Card(
            json.optInt("id"),
            objects(json.optJSONArray("widgets")).map { widget(it) },
            json.optString("type"),
            actions(json.optJSONArray("actions")),
        )

    /** An "image" widget's content is its image's address; "scaleType" names an ImageView.ScaleType. */
    private fun widget(json: JSONObject): Widget {
        val widget = Widget(
            json.optString("type"),
            json.optInt("id"),
            json.optString("content"),
            json.optJSONObject("style")?.let { Style(it.optString("backgroundColor")) },
            actions(json.optJSONArray("actions")),
        )
        if (widget.type != "image") return widget
        return ImageWidget(widget, ImageView.ScaleType.valueOf(json.optString("scaleType", "CENTER_CROP")))
    }

    /** Actions in the form the tap activity runs them: "name" and its values. */
    private fun actions(json: JSONArray?): Array<CardAction> =
        objects(json).map { CardAction(it.getString("name"), it) }.toTypedArray()

    private fun objects(json: JSONArray?): List<JSONObject> =
        if (json == null) emptyList() else (0 until json.length()).map { json.getJSONObject(it) }
}

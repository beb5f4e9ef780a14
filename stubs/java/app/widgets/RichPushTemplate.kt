// Stands in for the messaging SDK's rich-push template (its rich-push module is in no file): what
// richpush.PayloadParser reads from a push, app/core2/TemplateViewBuilder binds and the tree's
// template models (app/widgets/Template) copy.
package app.widgets

import app.action.CardAction
import app.push.CampaignAttributes

/**
 * @param templateName the kind of template; the tree builds "stylizedBasic"
 * @param defaultText the template's title, message and summary
 * @param defaultAction the actions of a tap on the template; none opens the push's own link
 * @param collapsedTemplate the collapsed template, or null when the push names none
 * @param expandedTemplate the expanded template, or null when the push names none
 * @param assetColor "darkGrey" for the dark close and separator icons, anything else the light ones
 * @param showLargeIcon whether the layouts without the system's header show a large icon
 * @param headerStyle the colour of the app name in the header, or null for the layout's own
 * @param dismissCta the text of the dismiss button of a campaign that can't be swiped away
 */
open class RichPushTemplate(
    @JvmField val templateName: String,
    @JvmField val defaultText: CampaignAttributes,
    @JvmField val defaultAction: Array<CardAction>,
    @JvmField val collapsedTemplate: CollapsedTemplate?,
    @JvmField val expandedTemplate: TemplatePayload?,
    @JvmField val assetColor: String,
    @JvmField val showLargeIcon: Boolean,
    @JvmField val headerStyle: String?,
    @JvmField val dismissCta: String,
) {
    /** [defaultText] under the name the template builders read. */
    val campaignAttributes: CampaignAttributes get() = defaultText

    /** [expandedTemplate] under the name the template builders read. */
    val payload: TemplatePayload? get() = expandedTemplate

    /** [headerStyle] under the name the template builders read. */
    val accountMeta: String? get() = headerStyle

    override fun toString(): String =
        "RichPushTemplate(templateName='$templateName', title='${defaultText.title}', " +
            "defaultAction=${defaultAction.contentToString()}, collapsedTemplate=$collapsedTemplate, " +
            "expandedTemplate=$expandedTemplate, assetColor='$assetColor', showLargeIcon=$showLargeIcon, " +
            "headerStyle=$headerStyle, dismissCta='$dismissCta')"
}

// Stands in for the messaging SDK's rich-push template (its rich-push module is in no file; the
// tree's template models that extend it are left out with it): what richpush.PayloadParser reads
// from a push and app/core2/TemplateViewBuilder binds.
package app.widgets

import app.action.CardAction
import app.push.CampaignAttributes

/**
 * @param templateName the kind of template; the tree builds "stylizedBasic"
 * @param campaignAttributes the template's title, message and summary
 * @param defaultAction the actions of a tap on the template; none opens the push's own link
 * @param payload the expanded template, or null when the push names none
 * @param assetColor "darkGrey" for the dark close and separator icons, anything else the light ones
 * @param showLargeIcon whether the layouts without the system's header show a large icon
 * @param accountMeta the colour of the app name in the header, or null for the layout's own
 * @param dismissCta the text of the dismiss button of a campaign that can't be swiped away
 */
open class RichPushTemplate(
    val templateName: String,
    val campaignAttributes: CampaignAttributes,
    val defaultAction: Array<CardAction>,
    val payload: TemplatePayload?,
    val assetColor: String,
    val showLargeIcon: Boolean,
    val accountMeta: String?,
    val dismissCta: String,
) {
    override fun toString(): String =
        "RichPushTemplate(templateName='$templateName', title='${campaignAttributes.title}', " +
            "defaultAction=${defaultAction.contentToString()}, payload=$payload, assetColor='$assetColor', " +
            "showLargeIcon=$showLargeIcon, accountMeta=$accountMeta, dismissCta='$dismissCta')"
}

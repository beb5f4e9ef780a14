// Stands in for the messaging SDK's check of a rich-push template's text (its rich-push module is in
// no file).
package app.validation

import app.logging.SdkLogger
import app.push.CampaignAttributes

class TriggerValidator(private val logger: SdkLogger) {

    /** A template is shown only with a title and a message. */
    fun isValid(attributes: CampaignAttributes): Boolean {
        val isValid = attributes.title.isNotBlank() && attributes.body.isNotBlank()
        if (!isValid) logger.log(1) { "TriggerValidator isValid() : Template has no title or message." }
        return isValid
    }
}

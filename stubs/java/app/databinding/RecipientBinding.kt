// Stands in for the messaging SDK's rich-push image store (its rich-push module is in no file; the
// tree holds only its log, richpush/log/ImageLogMessage): the tag its logs start with. The SDK's
// report-batch meta goes under the same name in app/service/PayloadBuilder, which reads its batch
// id, request time, device preferences and integrations; those are in no file either.
package app.databinding

import app.swipe.SwipeItemContent

class RecipientBinding() {

    val tag: String = "RichPush_6.1.0_ImageStore"

    var batchId: String? = null
    var requestTime: String? = null
    var devicePreferences: SwipeItemContent? = null
    var integrations: List<*> = emptyList<Any>()

    /** The meta of a report batch. */
    constructor(batchId: String, requestTime: String, devicePreferences: SwipeItemContent, integrations: List<*>) : this() {
        this.batchId = batchId
        this.requestTime = requestTime
        this.devicePreferences = devicePreferences
        this.integrations = integrations
    }
}

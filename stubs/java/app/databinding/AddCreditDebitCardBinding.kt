// Stands in for the messaging SDK's rich-push carousel builder (its rich-push module is in no file;
// the tree holds only its logs, app/core2/CarouselLogSupplier and ImageDownloadLogSupplier, and its
// kinds of app/push/notification/DynamicLogMessage): the template it builds and the tag its logs
// start with (read as logTag, and as tag by DynamicLogMessage).
package app.databinding

import app.widgets.RichPushTemplate

/** @param template the template of the carousel push */
class AddCreditDebitCardBinding(val template: RichPushTemplate) {

    val logTag: String = "RichPush_6.1.0_CarouselBuilder"

    val tag: Any? get() = logTag
}

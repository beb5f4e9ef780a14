// Stands in for the messaging SDK's rich-push carousel builder (its rich-push module is in no file;
// the tree holds only its logs, app/core2/CarouselLogSupplier and ImageDownloadLogSupplier): the
// template it builds and the tag its logs start with.
package app.databinding

import app.widgets.RichPushTemplate

/** @param template the template of the carousel push */
class AddCreditDebitCardBinding(val template: RichPushTemplate) {

    val logTag: String = "RichPush_6.1.0_CarouselBuilder"
}

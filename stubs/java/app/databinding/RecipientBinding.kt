// Stands in for the messaging SDK's rich-push image store (its rich-push module is in no file; the
// tree holds only its log, richpush/log/ImageLogMessage): the tag its logs start with.
package app.databinding

class RecipientBinding {

    val tag: String = "RichPush_6.1.0_ImageStore"
}

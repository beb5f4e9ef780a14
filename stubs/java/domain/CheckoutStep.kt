// Stands in for the messaging SDK's rich-push progress-bar builder (its rich-push module is in no
// file; the tree holds only its log, app/core2/ProgressbarLayoutLambda): the tag its logs start with.
package domain

class CheckoutStep {

    val tag: String = "RichPush_6.1.0_ProgressbarBuilder"
}

// Stands in for the messaging SDK's in-app close-button widget (in no file), as inapp/MiscLogger names it; the
// close-button builder app/inapp/widget/CloseButtonBuilder implements it.
package widget

interface CloseButtonWidget {
    /** The widget's log tag. */
    val tag: String
}

// Stands in for appcompat's standard menu popup (androidx.appcompat.view.menu.StandardMenuPopup, private to the
// library) as app/core3/PopupLayoutListener reaches it: a menu shown in one list window from an anchor view.
package app.core3

import android.view.View

class MenuPopupWindow(
    /** The window the menu is listed in. */
    val popup: androidx.appcompat.widget.MenuPopupWindow,
    /** The view the popup is shown from. */
    val shownAnchorView: View?,
) {
    fun isShowing(): Boolean = popup.isShowing

    fun dismiss() {
        if (isShowing()) popup.dismiss()
    }
}

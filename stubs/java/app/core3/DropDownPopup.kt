// Stands in for appcompat's cascading menu popup (androidx.appcompat.view.menu.CascadingMenuPopup, private to the
// library) as app/core3/PopupLayoutListener reaches it: a menu and its open submenus, each in its own window, shown
// from an anchor view.
package app.core3

import android.view.View

class DropDownPopup(
    /** The view the popup is shown from. */
    val shownAnchorView: View?,
) {
    /** The open menus, the first one outermost. */
    val showingMenus: MutableList<DropDownItem> = ArrayList()

    fun isShowing(): Boolean = showingMenus.size > 0 && showingMenus[0].window.isShowing

    /** Closes the open menus, the innermost first. */
    fun dismiss() {
        for (item in showingMenus.reversed()) {
            if (item.window.isShowing) item.window.dismiss()
        }
        showingMenus.clear()
    }
}

/*
 * Reacts to global layout passes in one of several ways chosen by kind, casting target to the type
 * that kind expects. For kinds 0 and 1 it keeps a showing, non-modal popup tied to its anchor: it
 * shows the popup again if the anchor is still shown and dismisses it if not. Kind 2 opens a
 * spinner's popup once and kind 3 re-measures or dismisses an anchored popup. Any other kind
 * focuses a CustomOtpView and asks for the soft keyboard, then unregisters.
 */
package app.core3

import android.content.Context
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.garnelia.levelshoes.ui.muse.custom.CustomOtpView
import widget.AnchoredPopup
import widget.SpinnerView

class PopupLayoutListener(val target: Any, val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        // A target whose type does not match its kind throws ClassCastException on the first
        // layout pass.
        when (kind) {
            0 -> {
                val popup = target as DropDownPopup
                if (!popup.isShowing()) {
                    return
                }

                val dropDownList = popup.showingMenus
                // The first entry's window decides modality for the whole list, and modal popups
                // are left alone.
                if (dropDownList.size > 0
                    && !dropDownList[0].window.isModal
                ) {
                    val anchor = popup.shownAnchorView
                    // Dismissing when the anchor is missing or hidden stops the menus from staying
                    // on screen with nothing to point at.
                    if (anchor == null || !anchor.isShown()) {
                        popup.dismiss()
                    } else {
                        for (item in dropDownList) {
                            (item as DropDownItem).window.show()
                        }
                    }
                }
            }

            1 -> {
                val popup = target as MenuPopupWindow
                if (!popup.isShowing()) {
                    return
                }

                val listPopup = popup.popup
                if (!listPopup.isModal) {
                    val anchor = popup.shownAnchorView
                    if (anchor == null || !anchor.isShown()) {
                        popup.dismiss()
                    } else {
                        listPopup.show()
                    }
                }
            }

            2 -> {
                val spinner = target as SpinnerView
                // The popup opens only if it is not already open, and it uses the spinner's
                // current text direction and alignment.
                if (!spinner.getInternalPopup().isShowing()) {
                    val textDirection = spinner.getTextDirection()
                    val textAlignment = spinner.getTextAlignment()
                    spinner.popup.show(textDirection, textAlignment)
                }
                val vto = spinner.getViewTreeObserver()
                // Removal happens whether or not the popup was opened, so this branch runs once
                // per registration.
                vto?.removeOnGlobalLayoutListener(this)
            }


            3 -> {
                val popupWindow: AnchoredPopup = target as AnchoredPopup
                val anchor = popupWindow.anchorView
                // getGlobalVisibleRect writes into visibleRect and returns false when no part of
                // the anchor is visible.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(
                        popupWindow.visibleRect
                    )
                ) {
                    // Anchor still visible: re-measure and show again
                    popupWindow.computeContentWidth()
                    popupWindow.show()
                } else {
                    popupWindow.dismiss()
                }
            }


            else -> {
                val customOtpView = target as CustomOtpView
                val viewTreeObserver = customOtpView.getViewTreeObserver()
                // Unregistering first means focus and the keyboard request happen on a single
                // layout pass only.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                customOtpView.requestFocus()
                (customOtpView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    customOtpView, InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
    }

}

package ui.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DismissOnEventListener @JvmOverloads constructor(
    @JvmField val target: BottomSheetFragment,
    @JvmField var kind: Int = 0
) : BottomSheetBehavior.BottomSheetCallback() {
    
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // No-op
    }
    
    // Kind 0 closes the sheet once it is hidden; any other kind dismisses it once it is collapsed.
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (kind) {
            0 -> {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    target.close()
                }
            }
            else -> {
                // isAdded guards against dismissing a fragment that is not attached;
                // dismissAllowingStateLoss still works after the host has saved its state.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && target.isAdded) {
                    target.dismissAllowingStateLoss()
                }
            }
        }
    }
}

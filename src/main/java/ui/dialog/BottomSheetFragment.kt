package ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: a sheet dragged down until it is hidden also removes its
 * fragment, so nothing of it stays behind the screen.
 */
open class BottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(DismissOnEventListener(this))
        return dialog
    }

    /**
     * Removes the sheet if it is still attached; it works after the host has saved its state too.
     */
    fun close() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}

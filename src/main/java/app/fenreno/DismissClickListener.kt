/*
 * Dismisses the dialog on any button press; the stored choice selects a branch, but every branch
 * makes the same dismiss call.
 */
package app.fenreno

import android.content.DialogInterface

class DismissClickListener(private val choice: Int) : DialogInterface.OnClickListener {
    /**
     * The pressed button index in which is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = when (choice) {
        0 -> dialog.dismiss()
        1 -> dialog.dismiss()
        2 -> dialog.dismiss()
        3 -> dialog.dismiss()
        4 -> dialog.dismiss()
        5 -> dialog.dismiss()
        6 -> dialog.dismiss()
        7 -> dialog.dismiss()
        8 -> dialog.dismiss()
        else -> dialog.dismiss()
    }

}

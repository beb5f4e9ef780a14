package dialogs

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Builds the app's alert dialogs. */
object Dialogs {
    /** A dialog builder with the given title and message; either may be null. */
    @JvmStatic
    fun createBuilder(context: Context, title: CharSequence?, message: CharSequence?): MaterialAlertDialogBuilder =
        MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message)
}

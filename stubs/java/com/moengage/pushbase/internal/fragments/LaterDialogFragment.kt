// Stand-in for the messaging SDK's push "remind me later" dialog (the SDK is not served by any registry).
package com.moengage.pushbase.internal.fragments

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.moengage.pushbase.activities.PushClickDialogTracker

/** Lists the remind-later options of a push; a pick passes the option's value on. */
class LaterDialogFragment : DialogFragment() {

    /** Told the value of the option the user picks. */
    var onItemSelected: ((Any?) -> Unit)? = null

    /** A push's remind-later dialog tells its activity the pick, or nothing when it is cancelled. */
    fun setItemSelected(tracker: PushClickDialogTracker) {
        onItemSelected = tracker::onItemSelected
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onItemSelected?.invoke(null)
    }

    companion object {
        /**
         * The click on option [which]: the value that [options] maps to its label in [labels] goes
         * to the fragment's onItemSelected, then the dialog closes.
         */
        @JvmStatic
        fun onOptionClicked(
            fragment: LaterDialogFragment,
            options: Map<String, Any?>,
            labels: Array<CharSequence>,
            dialog: DialogInterface,
            which: Int,
        ) {
            val value = options[labels[which].toString()]
            fragment.onItemSelected?.invoke(value)
            dialog.dismiss()
        }
    }
}

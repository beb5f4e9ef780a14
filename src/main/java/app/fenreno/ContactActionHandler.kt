package app.fenreno

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.analytics4.AppUtils
import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingFragment
import com.levelshoes.R
import needhelp.DialogActionListener

/**
 * kind 0 asks the user to confirm a call to value. Any other kind opens value as a map URI.
 */
class ContactActionHandler(private val fragment: FenreNoLandingFragment, private val kind: Int) : (String?) -> Unit {
    override operator fun invoke(value: String?) {
        when (kind) {
            0 -> {

                // When value is null or empty, the message shows a fixed fallback number. The Call
                // button still receives the original value.
                val builder : AlertDialog.Builder = AppUtils.createMessageDialogBuilder(fragment.requireContext(),
                    fragment.getString(R.string.call)+" "+
                            if (value.isNullOrEmpty()){ "+15555550100"}else value
                    , "")
                builder.setPositiveButton(
                    fragment.getString(R.string.call),
                    DialogActionListener(2, value, fragment)
                )
                builder.setNegativeButton(fragment.getString(R.string.no), DismissClickListener(0))
                builder.show()
            }
            else -> try {
                // A null value makes Uri.parse throw, and the catch below tells the user.
                val intentUri: Uri = Uri.parse(value)
                val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
                // The intent is tied to this maps package. If that app is missing, startActivity
                // throws and the catch below tries any app that can show the URI.
                mapIntent.setPackage("com.google.android.apps.maps")
                fragment.startActivity(mapIntent)
            } catch (ex: Exception) {
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)))
                } catch (e: Exception) {
                    Toast.makeText(fragment.requireContext(), "Unable to open map", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

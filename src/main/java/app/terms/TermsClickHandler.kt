/*
 * Handles clicks on the terms screen in two modes. Mode 0 navigates back. Any other mode opens a
 * device-info dialog that cannot be cancelled and shows the view model's config string and a fixed
 * build label, with a copy button and an OK button.
 */
package app.terms

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.fenreno.DismissClickListener
import needhelp.DialogActionListener
import com.garnelia.levelshoes.ui.profile.terms.TermsAndConditionsFragment
import com.levelshoes.R

class TermsClickHandler(private val fragment: TermsAndConditionsFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // launchWhenCreated suspends the pop until the fragment's lifecycle is at least
                // CREATED, so an early click does not navigate from a fragment that is not yet
                // created.
                fragment.lifecycleScope.launchWhenCreated {
                    fragment.findNavController().popBackStack()
                }
            }
            else -> {
                // device info dialog
                val config = fragment.mainViewModel.configString
                val builder = AlertDialog.Builder(fragment.context)

                builder.setTitle(fragment.getString(R.string.device_info))
                builder.setMessage(
                    "${fragment.getString(R.string.device_id_semi_colon)} $config \n${
                        fragment.getString(
                            R.string.build_semi_colon
                        )
                    } 4.25.0 (386)"
                )
                builder.setPositiveButton(
                    fragment.getString(R.string.copy),
                    DialogActionListener(10, fragment, config)
                )
                builder.setNegativeButton(
                    fragment.getString(R.string.ok),
                    DismissClickListener(6)
                )
                val alert = builder.create()
                // With cancelling disabled, back presses and outside taps do not close the dialog,
                // and only its buttons do.
                alert.setCancelable(false)
                alert.show()
                // The dialog's buttons exist only after show(), so the text colour is set
                // afterwards, and calling getButton earlier would return null.
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
        }
    }
}

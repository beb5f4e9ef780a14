/*
 * Handles taps on the personal details screen, with the action picked by the code given at
 * construction. Code 0 opens account deletion with the customer id, and 1 asks to confirm logout.
 * Code 2 and every other value launch navigation coroutines. Each instance is bound to one
 * fragment and one code.
 */
package app.account

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics4.AppUtils
import app.utils.navigateIfPresentWithArgs
import kotlinx.coroutines.CoroutineScope
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment
import com.levelshoes.R

class PersonalDetailsClickListener(
    val fragment: PersonalDetailsFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.apply {
            when (action) {
                0 -> {
                    // The user id travels as a Long under the key customer_id.
                    NavHostFragment.findNavController(fragment)
                        .navigateIfPresentWithArgs(
                            R.id.action_personalDetailsFragment_to_deleteAccountFragment,
                            Bundle().apply { putLong("customer_id", fragment.userId) }
                        )
                }
                1 -> {
                    // The dialog can't be cancelled by back or outside taps; only the confirm
                    // button dismisses it and calls logout, and No just closes it.
                    requireContext().apply {
                        AppUtils.createMessageDialogBuilder(this,
                            msg = fragment.getString(R.string.personal_details_fragment_are_you_sure_log_out_text),
                            title = fragment.getString(R.string.app_name)
                        )
                            .setPositiveButton(
                                R.string.personal_details_fragment_confirm_text
                            ) { dialog, _ ->
                                dialog.dismiss()
                                fragment.logout()
                            }
                            .setNeutralButton(R.string.no, null)
                            .setCancelable(false).show()
                    }
                }
                2 -> {
                    // Both launched navigation blocks wait until the fragment's lifecycle is at
                    // least CREATED.
                    lifecycleScope.launchWhenCreated(
                        PersonalDetailsToChangePasswordNav(fragment, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                else -> {
                    // Any code outside 0 to 2 lands here.
                    lifecycleScope.launchWhenCreated(
                        PersonalDetailsToAddAddressNav(fragment, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }

    }
}

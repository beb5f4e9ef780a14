/*
 * Handles clicks on the Muse learn-more screen, with behaviour chosen by the action code given at
 * construction. Code 0 marks a pending account link and navigates to sign-in with "muse" as the
 * source_name argument. Code 1 pops the back stack, and any other code navigates to the
 * link-account destination.
 */
package app.cardfactory

import android.view.View
import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.payment.NavigationHelper
import com.garnelia.levelshoes.ui.muse.learnmore.MuseLearnMoreFragment
import com.levelshoes.R

class MuseClickListener(
    private val fragment: MuseLearnMoreFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The flag is set before navigation starts, so it is already true while sign-in is
                // shown.
                fragment.linkAccountPending = true

                // Redirect to sign in here

                AppUtils.navigateIfPresentWithArgs(
                    NavigationHelper.findNavController(fragment),
                    R.id.action_join_muse_rewards_to_sign_in,
                    BagViewUtils.createStringBundle("source_name", "muse")
                )
            }

            1 -> {
                NavigationHelper.findNavController(fragment).popBackStack()
            }

            else -> {
                AppUtils.navigateIfPresent(
                    NavigationHelper.findNavController(fragment),
                    R.id.action_to_muse_link_account
                )
            }
        }
    }
}

/*
 * Opens the terms and conditions screen from the account fragment. isTermOfUse picks the page
 * identifier: true gives terms-conditions-of-use and false gives terms-conditions.
 */
package app.account

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.utils.navigateIfPresentWithArgs
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import com.levelshoes.R

class TermsClickListener(private val isTermOfUse: Boolean, private val actionId: MyAccountFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val identifier = if (isTermOfUse) "terms-conditions-of-use" else "terms-conditions"
        // Uses the library's findNavController directly, while the bundle keys match case 16 of
        // MyAccountClickListener, which targets the same destination.
        actionId.findNavController().apply {
            (identifier)
                .let {
                    this.navigateIfPresentWithArgs(
                        R.id.action_accountScreen_to_termsAndConditionsFragment,
                        Bundle().apply {
                            putBoolean("IS_SLIDE_TRANSITION", true)
                            putString("identifier", it)
                        }
                    )
                }
        }
    }
}

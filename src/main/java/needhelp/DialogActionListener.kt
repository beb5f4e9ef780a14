/*
 * Handles a tap on an AlertDialog button by switching on actionType and casting argument and
 * target to the types that case expects, so each caller must pair a code with matching objects or
 * the cast throws ClassCastException. Codes 0 and 2 open the dialer, 3 and 4 switch language or
 * country and restart the app, and 1 and 5 to 9 rerun a fragment's request with its stored input.
 * Any other code copies text to the clipboard. The listener keeps no state beyond its three
 * constructor values.
 */
package needhelp

import androidx.lifecycle.lifecycleScope
import app.account.MyAccountCountrySelectCoroutine
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingFragment
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordFragment
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import com.garnelia.levelshoes.ui.profile.services.ServicesFragment
import com.garnelia.levelshoes.ui.profile.terms.TermsAndConditionsFragment
import app.databinding.ListProgressBinding
import app.databinding.ProgressRecyclerToolbarBaseBinding
import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment
import app.selection.CountryUiState

class DialogActionListener constructor(val actionType: Int, val argument: Any?, val target: Any?) :
    DialogInterface.OnClickListener {

    /**
     * Lets a caller pass the fragment first: it lands in target and the string in argument. Those
     * are the slots that cases 0, 2, 3, 7 and the clipboard case read.
     */
    constructor(actionType: Int, target: Fragment, argument: String?) : this(actionType, argument, target)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (actionType) {
            0 -> {
                // argument is the whole dial URI with its scheme, as NeedHelpBottomSheet passes a
                // url starting with tel:, so unlike case 2 no prefix is added here.
                val phone = argument as String
                val fragment = target as NeedHelpBottomSheet
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(phone)
                fragment.startActivity(intent)
            }
            1 -> {
                // Cases 1, 5, 6, 8 and 9 hold the fragment in argument and its input in target,
                // and call the fragment again with that input without dismissing the dialog
                // themselves.
                val fragment = argument as FenreNoLandingFragment
                val binding = target as ListProgressBinding
                fragment.fetchLandingData(binding)
            }
            2 -> {
                val getPhoneNumber = argument as String?
                val fragment = target as FenreNoLandingFragment
                dialog.dismiss()
                try {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // A null or empty number falls back to the fixed number, and either value gets
                    // the tel: prefix, so argument here holds the bare number.
                    val uri: String =
                        if (getPhoneNumber.isNullOrEmpty()) "+15555550100" else getPhoneNumber
                    intent.data = Uri.parse("tel:$uri")
                    fragment.startActivity(intent)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            3 -> {
                val fragment = target as MyAccountFragment
                val code = argument as String
                dialog.dismiss()
                // The new language code is saved and the cached repository data cleared before
                // MainActivity.restart. finishAffinity then closes the activities in this task
                // that share the current activity's affinity.
                fragment.myAccountViewModel.preferences.setLanguage(code)
                fragment.mainViewModel.repository.cache.clear()
                fragment.reloadData()
                fragment.updateViews()
                MainActivity.restart(fragment.requireContext())
                val activity = fragment.requireActivity()
                activity.finishAffinity()
            }
            4 -> {
                val fragment = argument as MyAccountFragment
                val data = target as CountryUiState
                dialog.dismiss()
                // The country change runs in MyAccountCountrySelectCoroutine, launched to run once
                // the fragment is at least STARTED. The steps below do not wait for it to finish.
                fragment.lifecycleScope
                    .launchWhenStarted(MyAccountCountrySelectCoroutine(fragment, data, null))
                // If the stored language is not supported, it resets to en before the views are
                // updated.
                if (!fragment.myAccountViewModel.preferences.isLanguageSupported()) {
                    fragment.myAccountViewModel.preferences.setLanguage("en")
                }
                fragment.updateViews()
                fragment.mainViewModel.repository.cache.clear()
                fragment.reloadData()
                val model = fragment.myAccountViewModel
                // Both the stored cart id and the in-memory session cart are reset before the
                // restart.
                model.preferences.setCartId("")
                model.repository.session.cart = null
                MainActivity.restart(fragment.requireContext())
                val activity = fragment.requireActivity()
                activity.finishAffinity()
            }
            5 -> {
                val fragment = argument as ResetPasswordFragment
                val data = target as UserModel
                fragment.requestPasswordReset(data)
            }
            6 -> {
                val fragment = argument as SignInFragment
                val data = target as UserModel
                fragment.registerUser(data)
            }
            7 -> {
                val fragment = target as NewHomePageRevamp
                val slug = argument as String
                // Case 7 reverses the slots: the fragment is the target and the component slug is
                // the argument.
                fragment.fetchComponent(slug)
            }
            8 -> {
                val fragment = argument as ProductDetailsFragment
                val data = target as Product
                fragment.fetchProduct(data)
            }
            9 -> {
                val fragment = argument as ServicesFragment
                val binding = target as ProgressRecyclerToolbarBaseBinding
                fragment.loadServices(binding)
            }
            else -> {
                // Every code not matched above lands here, and the text is set as the primary clip
                // under the label simple text.
                val fragment = target as TermsAndConditionsFragment
                val text = argument as String
                dialog.dismiss()
                val context = fragment.requireContext()
                val clipboard =
                    ContextCompat.getSystemService(context, ClipboardManager::class.java) as ClipboardManager
                val clip = ClipData.newPlainText("simple text", text)
                clipboard.setPrimaryClip(clip)
            }
        }

    }

}

/*
 * Routes a dialog button press to one of many screens, chosen by an integer action code fixed at
 * construction. Each code casts the untyped target to the screen class it expects and calls that
 * screen's retry, dismiss or navigation step. Several codes dismiss the dialog first, and some
 * hand the follow-up to a coroutine on the fragment's lifecycle scope. Code 3 runs a full logout.
 * It resets checkout, session and bag state, signs out of Google and push, rewrites analytics user
 * properties and pops the screen.
 */
package app.designers

import androidx.navigation.fragment.NavHostFragment
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.account.ChangePasswordAfterLoginDismissAction
import app.analytics.PushHelper
import app.analytics4.AppUtils
import app.pdp.handlers.DismissLoadingIfAddedJob
import app.registration.ViewModelCountdownTimer
import analytics.EcommerceAnalytics
import analytics.product.AnalyticsEvents
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.garnelia.levelshoes.ui.home.product.preloved.PreLovedBottomSheet
import com.garnelia.levelshoes.ui.search.SubCategoryFragment
import deleteaccount.DeleteAccountNavigationJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.auth.api.signin.GoogleSignIn

/**
 * target and action must be paired, because each code casts target to exactly one class. A
 * mismatch throws ClassCastException when the button is pressed. The which argument is never read.
 */
class DialogActionListener(
    private val target: Any,
    private val action: Int
) : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Codes 0 to 13 have their own branches; any other value, negative ones included, falls to
        // the story products branch.
        when (action) {
            // This code and codes 5, 7, 9, 11, 12, 13 and the fallback call a reload or action on
            // the screen without dismissing the dialog here.
            0 -> (target as com.garnelia.levelshoes.ui.designers.AToZFragment).fetchDesignersOrShowRetry()
            1 -> {
                val f = target as com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginFragment
                dialog.dismiss()
                // Dismisses first, then runs the follow-up only while the fragment is resumed, so
                // the coroutine waits if the fragment is paused.
                f.lifecycleScope.launchWhenResumed(ChangePasswordAfterLoginDismissAction(f, null) as suspend CoroutineScope.() -> Unit)
            }

            2 -> {
                val f = target as com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
                dialog.dismiss()
                f.applySelectedCountry()
            }

            3 -> {
                val f = target as com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment
                dialog.dismiss()
                f.checkOutInteractionViewModel.resetCheckout()
                f.mainViewModel.logout()
                val bag = f.shoppingBagViewModel
                bag.regions = emptyList()
                // The bag's delivery regions and its selected region are cleared.
                bag.configurationRepository.setSelectedRegionId("")
                val main = f.mainViewModel
                // Both events are set true and the logged-in flag cleared, so observers of the
                // main view model see the logout.
                main.loggedOutEvent.value = true
                main.sessionResetEvent.value = true
                main.isUserLoggedIn = false
                // The options request email and profile and are used only to build the client that
                // signs out.
                val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                builder.requestEmail()
                builder.requestProfile()
                val gso = builder.build()
                // Sign out of Google only when an account is still signed in
                GoogleSignIn.getLastSignedInAccount(f.requireContext())?.let {
                    f.context?.let { ctx ->
                        GoogleSignIn.getClient(ctx, gso).signOut()
                    }
                }
                // Push logout runs whether or not a Google account was signed in.
                PushHelper.logoutUser(f.requireContext())
                val email = f.personalDetailsViewModel.getLanguage()
                val countryName = f.personalDetailsViewModel.configurationRepository.appCache.getCountry()?.name
                val userId =
                    f.personalDetailsViewModel.registerRepository.appCache.getUserInformation()?.id.toString()
                val loginType = f.personalDetailsViewModel.getUserType()
                val language = f.personalDetailsViewModel.configurationRepository.getStoreLocale()
                val guestState = f.personalDetailsViewModel.registerRepository.appCache.getGender()
                // With no stored gender the landing key defaults to the women's key before
                // mapping, so a null getGender yields
                // genderFromLandingKey("mobileapp_landing_women").
                val selectedGender = AppUtils.genderFromLandingKey(
                    guestState ?: "mobileapp_landing_women"
                )
                // --- SetUserProperties for logout ---
                EcommerceAnalytics.setUserProperties(
                    email,
                    countryName,
                    userId,
                    loginType,
                    language,
                    selectedGender
                )
                // Reads the same values again instead of reusing the locals above, and adds the
                // full user information and the device ID.
                AnalyticsEvents.setUserProperties(
                    f.personalDetailsViewModel.registerRepository.appCache.getUserInformation(),
                    f.personalDetailsViewModel.configurationRepository.appCache.getDeviceId(),
                    f.personalDetailsViewModel.getLanguage(),
                    f.personalDetailsViewModel.configurationRepository.appCache.getCountry()?.name,
                    f.personalDetailsViewModel.registerRepository.appCache.getUserInformation()?.id.toString(),
                    f.personalDetailsViewModel.getUserType(),
                    f.personalDetailsViewModel.configurationRepository.getStoreLocale(),
                    AppUtils.genderFromLandingKey(
                        f.personalDetailsViewModel.registerRepository.appCache.getGender()
                            ?: "mobileapp_landing_women"
                    )
                )
                // The screen is popped only after all the state resets, sign-outs and analytics
                // updates above have run.
                NavHostFragment.findNavController(f).popBackStack()
            }

            4 -> {
                val f = target as com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountFragment
                dialog.dismiss()
                val scope = f.lifecycleScope
                // Same pattern as code 1: the delete-account navigation waits until the fragment
                // is resumed.
                scope.launchWhenResumed(DeleteAccountNavigationJob(f, null) as suspend CoroutineScope.() -> Unit)
            }

            5 -> {
                val f = target as com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreFragment
                f.initLearnMore()
            }

            6 -> {
                val host = target as FragmentManager
                dialog.dismiss()
                // Here target is a FragmentManager rather than a fragment; the sheet is shown
                // under the tag "PreLovedBottomSheet".
                PreLovedBottomSheet().show(host, "PreLovedBottomSheet")
            }

            7 -> {
                val f = target as com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
                f.fetchComponents("")
            }

            8 -> {
                val f = target as com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeFragment
                // The timer restarts only while the fragment is attached and has a view; the
                // dialog is dismissed in either case.
                if (f.isAdded && f.view != null) {
                    val model = f.viewModel
                    // The new timer replaces model.timer before starting, using the model's own
                    // timeout and interval.
                    val timer = ViewModelCountdownTimer(model, model.timeoutMillis, model.intervalMillis, 1)
                    model.timer = timer
                    timer.start()
                }
                dialog.dismiss()
            }

            9 -> {
                val f = target as com.garnelia.levelshoes.ui.payment.WebPaymentFragment
                f.checkPaymentStatus()
            }

            10 -> {
                val f = target as com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
                dialog.dismiss()
                // Unlike codes 1 and 4 this uses launch, so the job starts without waiting for the
                // resumed state.
                f.lifecycleScope.launch(block = DismissLoadingIfAddedJob(f, null) as suspend CoroutineScope.() -> Unit)
            }

            11 -> {
                val f = target as com.garnelia.levelshoes.ui.profile.about.AboutUsFragment
                f.checkConnectionAndLoad()
            }

            12 -> {
                val f = target as com.garnelia.levelshoes.ui.search.SearchFragment
                f.performSearch("")
            }

            13 -> {
                val f = target as SubCategoryFragment
                f.fetchSubCategory("")
            }

            else -> {
                val f = target as com.garnelia.levelshoes.ui.story.StoryProductsBottomSheet
                f.refreshProducts(false)
            }
        }
    }
}

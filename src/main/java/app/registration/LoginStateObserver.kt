/*
 * Turns ApiResource updates into progress-bar, navigation and dialog changes on the sign-in
 * fragment. LOADING shows the progress bar, and SUCCESS or ERROR decide where to go next. In mode
 * 0 both outcomes return to the account screen and publish a user_login fragment result. In other
 * modes success picks one destination from the checkout state, the product arguments and the
 * source name, while an error only shows its message. invoke forwards to onResource, so an
 * instance can be passed wherever a function of ApiResource is expected.
 */
package app.registration

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.analytics4.StringKeys
import app.analytics4.AppUtils.isOnCheckOutSignIn
import app.analytics4.AppUtils.showMessageDialog
import com.levelshoes.R
import kotlinx.coroutines.CoroutineScope

// mode 0 handles the result of a login started from this screen, any other mode the sign-in result
class LoginStateObserver(
  val signInFragment: SignInFragment,
  val mode: Int,
) : Function1<ApiResource<Any?>, Unit> {

  fun onResource(apiResource: ApiResource<Any?>) {
    when (mode) {
      0 -> {
        when (apiResource.status) {
          ResourceStatus.LOADING -> {
            signInFragment.binding.progressBar.visibility = View.VISIBLE
          }

          ResourceStatus.SUCCESS -> {
            signInFragment.binding.progressBar.visibility = View.GONE
            // Pops back to the account screen without removing it, sets the user_login result,
            // then pops once more off the account screen.
            signInFragment.findNavController()
                .popBackStack(R.id.accountScreen, false)
            signInFragment.setFragmentResult("user_login", Bundle.EMPTY)
            signInFragment.findNavController().popBackStack()
          }

          ResourceStatus.ERROR -> {
            signInFragment.binding.progressBar.visibility = View.GONE
            signInFragment.findNavController()
                .popBackStack(R.id.accountScreen, false)
            signInFragment.setFragmentResult("user_login", Bundle.EMPTY)
            signInFragment.findNavController().popBackStack()
            // Errors still navigate away first; only a 401 also logs the user out and shows a
            // prompt to log in again, using the auth token held at that moment.
            if (apiResource.code == 401) {
              signInFragment.mainViewModel.logout()
              showMessageDialog(
                signInFragment.requireContext(),
                signInFragment.mainViewModel.getLocalizedString(
                  signInFragment.requireContext(),
                  StringKeys.PLEASE_LOGIN_ONCE_AGAIN
                ),
                signInFragment.mainViewModel.authToken
              )
            }
          }

          else -> {}
        }
      }

      else -> {
        when (apiResource.status) {
          ResourceStatus.LOADING -> {
            signInFragment.binding.progressBar.visibility = View.VISIBLE
          }

          ResourceStatus.SUCCESS -> {
            // The login event, before any of the navigation paths below (as DispatchLambda's
            // sign-in branch reports it).
            signInFragment.mainViewModel.run {
              analytics.EcommerceAnalytics.trackLogin(languageCode(), selectedCountry()?.getName(), phoneNumber(), storeCode(),
                repository.platformName(), app.analytics4.AppUtils.joinToText(segments()))
            }
            // The first matching destination wins and returns. Checkout sign-in goes to order
            // review, then comes a product, then the muse screen, and only when none applies does
            // the code fall through to the account screen.
            if (isOnCheckOutSignIn(signInFragment.findNavController())) {
              signInFragment.lifecycleScope
                  .launchWhenResumed(NavigateToOrderReview(signInFragment, null) as suspend CoroutineScope.() -> Unit)
              return
            }

            val args = signInFragment.arguments
            val productId: String? = args?.getString("product_id", "")
            // Given the empty-string default, productVpn is null only when the arguments bundle
            // itself is absent.
            val productVpn: String? = signInFragment.arguments?.getString("product_vpn", "")

            if (!productId.isNullOrEmpty() && productVpn != null) {
              SignInFragment.navigateToProduct(signInFragment, productId, productVpn)
              return
            }

            if (signInFragment.sourceName.equals("muse", ignoreCase = true)) {
              signInFragment.findNavController()
                  .popBackStack(R.id.museLearnMoreFragment, false)
              return
            }

            // Only this fallback path hides the progress bar and sets user_login; the earlier
            // returns do neither.
            signInFragment.binding.progressBar.visibility = View.GONE
            signInFragment.findNavController()
                .popBackStack(R.id.accountScreen, false)
            signInFragment.setFragmentResult("user_login", Bundle.EMPTY)
          }

          ResourceStatus.ERROR -> {
            // The dialog needs both a message and an attached activity and is skipped without
            // either, but the progress bar is still hidden below.
            apiResource.message?.let { message ->
              signInFragment.activity?.let { activity ->
                showMessageDialog(
                  activity,
                  message,
                  signInFragment.signInViewModel.registerRepository.appCache.getAuthToken()
                )
              }
            }

            signInFragment.binding.progressBar.visibility = View.GONE
          }

          else -> {}
        }
      }
    }
  }

  override fun invoke(apiResource: ApiResource<Any?>) {
    onResource(apiResource)
  }
}

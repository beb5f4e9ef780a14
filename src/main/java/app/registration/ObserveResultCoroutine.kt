/*
 * Observes the LiveData from loadLandingPage with the fragment's view lifecycle, so updates stop
 * when its view is destroyed, and passes each update to a mode-0 LoginStateObserver as an
 * ApiResource.
 */
package app.registration

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment
import androidx.lifecycle.Observer
import app.network2.ApiResource
import kotlinx.coroutines.CoroutineScope

class ObserveResultCoroutine(
  val signInFragment: SignInFragment,
  val token: String?,
  val email: String?,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    signInFragment.mainViewModel.loadLandingPage(token, email)
      .observe(
        signInFragment.viewLifecycleOwner,
        Observer<Any> { LoginStateObserver(signInFragment, 0)(it as ApiResource<Any?>) }
      )
  }
}

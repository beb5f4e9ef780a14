/*
 * Runs LoginUserCoroutine on the IO dispatcher, so its blocking network calls stay off the
 * caller's thread while the caller suspends until the whole register-and-login sequence ends.
 */
package app.registration

import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginDispatchCoroutine(
  val registrationViewModel: RegistrationViewModel,
  val userModel: UserModel,
) : suspend (CoroutineScope) -> Unit {

  override 
  suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.IO, LoginUserCoroutine(registrationViewModel, userModel))
  }
}

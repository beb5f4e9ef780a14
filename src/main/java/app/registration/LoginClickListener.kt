/*
 * Handles the sign-in screen's buttons, with mode choosing the action for one button. Mode 0
 * validates the email and password fields and passes them to the fragment's registerUser. Modes 1
 * and 2 queue navigation to password reset or to registration on the fragment's lifecycle scope,
 * and modes 3 and above start the Google sign-in activity. All state is read from the fragment's
 * binding, view model and arguments at click time.
 */
package app.registration

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment
import androidx.lifecycle.lifecycleScope
import android.view.View
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import app.analytics4.StringKeys
import app.analytics4.AppUtils.hideKeyboard
import com.google.android.material.textfield.TextInputLayout
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.common.views.CustomPasswordView

// mode selects the sign-in screen button this listener serves
class LoginClickListener(
  val signInFragment: SignInFragment,
  val mode: Int,
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (mode) {
      0 -> {
        hideKeyboard(signInFragment.binding.viewCustomPassword)
        val emailInput: TextInputLayout = signInFragment.binding.inputEmail
        val passView: CustomPasswordView = signInFragment.binding.viewCustomPassword

        // Both fields are checked before returning, so an empty email and an empty password each
        // show their own error in the same click.
        var valid = true

        if (emailInput.editText?.text.toString().isEmpty()) {
          emailInput.error = signInFragment.mainViewModel.getLocalizedString(
              signInFragment.requireContext(),
              StringKeys.EMAIL_MESSAGE
          )
          valid = false
        }
        val password: String = passView.getPassword()
        // An empty password stops here; with a filled password and an empty email, valid is false
        // and nothing is sent, so only the email error shows.
        if (password.isEmpty()) {
          passView.setError(signInFragment.mainViewModel.getLocalizedString(
              signInFragment.requireContext(),
              StringKeys.PASSWORD_MESSAGE
          ))
          return
        } else if (valid) {

          // UserModel is positional: the password goes in the second slot and the email in the
          // third.
          val userModel = UserModel(
              null,
              passView.getPassword(),
              emailInput.editText?.text.toString(),
              null,
              null,
              null,
              null,
              null,
              null
          )

          signInFragment.registerUser(userModel)
        }
      }

      1 -> {
        // launchWhenResumed holds the navigation until the fragment is at least resumed.
        signInFragment.lifecycleScope.launchWhenResumed(NavigateToResetPasswordAction(signInFragment, null) as suspend CoroutineScope.() -> Unit)
      }

      2 -> {
        val args  = signInFragment.arguments

        val productId: String? = args?.getString("product_id", "")

        val productVpn: String? = args?.getString("product_vpn", "")

        val sourceName: String? = args?.getString("source_name", "")

        // Bundle.getString with a default yields an empty string for a missing key, so only a
        // present, non-empty product_id takes the product route, which carries the vpn and source
        // name along.
        if (!productId.isNullOrEmpty()) {
          signInFragment.lifecycleScope.launchWhenResumed(
            NavigateToRegistrationAction(signInFragment, productId, productVpn, sourceName, null) as suspend CoroutineScope.() -> Unit
          )
        } else {
          signInFragment.lifecycleScope.launchWhenResumed(NavigateSignInToRegistration(signInFragment, null) as suspend CoroutineScope.() -> Unit)

        }
      }

      3 -> {
        val account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(signInFragment.requireActivity())
        // An existing Google account only triggers the toast; the sign-in intent is launched
        // either way, and googleSignInClient must already be set or the !! throws.
        if (account != null) {
          Toast.makeText(signInFragment.requireContext(), "You are already signed with google cloud", Toast.LENGTH_LONG).show()
        }

        signInFragment.startActivityForResult(
            signInFragment.googleSignInClient!!.signInIntent,
            12321
        )
      }

      else -> {
        val account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(signInFragment.requireActivity())
        if (account != null) {
          Toast.makeText(signInFragment.requireContext(), "You are already signed with google cloud", Toast.LENGTH_LONG).show()
        }

        signInFragment.startActivityForResult(
            signInFragment.googleSignInClient!!.signInIntent,
            12321
        )

      }
    }
  }
}

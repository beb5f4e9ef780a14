package app.registration

import android.view.View
import android.widget.Toast
import app.analytics4.StringKeys
import app.utils.hideKeyboardOn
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
        hideKeyboardOn(signInFragment.binding.passwordView)
        val emailInput: TextInputLayout = signInFragment.binding.emailInput
        val passView: CustomPasswordView = signInFragment.binding.passwordView

        var valid = true

        if (emailInput.editText?.text.toString().isEmpty()) {
          emailInput.error = signInFragment.mainViewModel.getLocalizedString(
              signInFragment.requireContext(),
              StringKeys.emailMessage
          )
          valid = false
        }
        val password: String = passView.password
        if (password.isEmpty()) {
          passView.error = signInFragment.mainViewModel.getLocalizedString(
              signInFragment.requireContext(),
              StringKeys.passwordMessage
          )
          return
        } else if (valid) {

          val userModel = UserModel(
              null,
              passView.password,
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
        u4.y0_2.G(signInFragment).b(NavigateToResetPasswordAction(signInFragment))
      }

      2 -> {
        val args  = signInFragment.arguments

        val productId: String? = args?.getString("product_id", "")

        val productVpn: String? = args?.getString("product_vpn", "")

        val sourceName: String? = args?.getString("source_name", "")

        if (!productId.isNullOrEmpty()) {
          u4.y0_2.G(signInFragment).b(
            NavigateToRegistrationAction(signInFragment, productId, productVpn, sourceName)
          )
        } else {
          u4.y0_2.G(signInFragment).b(NavigateSignInToRegistration(signInFragment))

        }
      }

      3 -> {
        val account = k8.a_2.b(signInFragment.requireActivity())
        if (account != null) {
          Toast.makeText(signInFragment.requireContext(), "You are already signed with google cloud", Toast.LENGTH_LONG).show()
        }

        signInFragment.startActivityForResult(
            signInFragment.googleSignInClient!!.c(),
            12321
        )
      }

      else -> {
        val account = k8.a_2.b(signInFragment.requireActivity())
        if (account != null) {
          Toast.makeText(signInFragment.requireContext(), "You are already signed with google cloud", Toast.LENGTH_LONG).show()
        }

        signInFragment.startActivityForResult(
            signInFragment.googleSignInClient!!.c(),
            12321
        )

      }
    }
  }
}

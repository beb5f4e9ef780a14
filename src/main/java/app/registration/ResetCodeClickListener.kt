/*
 * Handles the two buttons of the reset-code screen over a binding with four code fields. The
 * constructor's argument order sets the mode: passing the fragment first builds a verify listener,
 * and passing the binding first builds a resend listener; onClick then routes by that mode. Resend
 * empties and unfocuses the four fields, hides the message and asks the fragment to send a new
 * code to the email from its arguments. Verify compares the entered code with the cached reset
 * token.
 */
package app.registration

import androidx.lifecycle.lifecycleScope
import android.view.View
import app.databinding.AddressFormBindingBase
import app.databinding.VerifyCodeBindingImpl
import app.analytics4.AppUtils.showMessageDialog
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationFragment
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationViewModel
import com.levelshoes.R
import kotlinx.coroutines.CoroutineScope

// mode 0 clears the code inputs and resends the code, mode 1 checks the entered code
class ResetCodeClickListener : View.OnClickListener {

  val mode: Int
  val resetPasswordCodeValidationFragment: ResetPasswordCodeValidationFragment
  val binding: AddressFormBindingBase

  constructor(
    resetPasswordCodeValidationFragment: ResetPasswordCodeValidationFragment,
    binding: AddressFormBindingBase,
  ) {
    mode = 1
    this.resetPasswordCodeValidationFragment = resetPasswordCodeValidationFragment
    this.binding = binding
  }

  constructor(
    binding: AddressFormBindingBase,
    resetPasswordCodeValidationFragment: ResetPasswordCodeValidationFragment,
  ) {
    mode = 0
    this.binding = binding
    this.resetPasswordCodeValidationFragment = resetPasswordCodeValidationFragment
  }

  private fun onResendClicked() {
    val firstInput = binding.firstInput
    firstInput.editText?.setText("")

    val secondInput = binding.secondInput
    secondInput.editText?.setText("")

    val thirdInput = binding.thirdInput
    thirdInput.editText?.setText("")

    val fourthInput = binding.fourthInput
    fourthInput.editText?.setText("")

    fourthInput.clearFocus()
    firstInput.clearFocus()
    secondInput.clearFocus()
    thirdInput.clearFocus()

    binding.messageText.visibility = View.GONE

    // The email from the fragment arguments fills the third positional slot of UserModel.
    val userModel = UserModel(null, null, resetPasswordCodeValidationFragment.arguments?.getString("change_password_email", ""), null, null, null, null, null, null)
    // The binding must be a VerifyCodeBindingImpl here, or the cast throws ClassCastException.
    resetPasswordCodeValidationFragment.resendCode(userModel, binding as VerifyCodeBindingImpl)
  }

  private fun onVerifyClicked() {
    // While codeRequestCount is zero, verification is refused with a dialog asking for a resend,
    // before any field is read.
    if (resetPasswordCodeValidationFragment.codeRequestCount == 0) {
      showMessageDialog(
        resetPasswordCodeValidationFragment.requireContext(),
        resetPasswordCodeValidationFragment.getString(R.string.please_click_on_resend_code_option),
        resetPasswordCodeValidationFragment.viewModel.registerRepository.appCache.getAuthToken()
      )
      return
    }

    val firstText = binding.firstInput.editText?.text
    val secondText = binding.secondInput.editText?.text
    val thirdText = binding.thirdInput.editText?.text
    val fourthText = binding.fourthInput.editText?.text
    // the binding names the digit fields in the order of their ids: secondInput is the fourth digit
    val otp = "" + firstText + thirdText + fourthText + secondText

    val model: ResetPasswordCodeValidationViewModel = resetPasswordCodeValidationFragment.viewModel
    // Only an exact match with the cached reset token opens change-password, queued until the
    // fragment is resumed; any other entry shows the invalid-code dialog and leaves the fields as
    // they are.
    if (otp == model.appCache.getResetToken()) {
      resetPasswordCodeValidationFragment.lifecycleScope
        .launchWhenResumed(NavigateToChangePasswordCoroutine(resetPasswordCodeValidationFragment, null) as suspend CoroutineScope.() -> Unit)
    } else {
      showMessageDialog(resetPasswordCodeValidationFragment.requireContext(),
        resetPasswordCodeValidationFragment.getString(R.string.please_enter_valid_code),
        resetPasswordCodeValidationFragment.viewModel.registerRepository.appCache.getAuthToken()
      )
    }
  }

  override fun onClick(view: View) {
    when (mode) {
      0 -> onResendClicked()
      else -> onVerifyClicked()
    }
  }
}

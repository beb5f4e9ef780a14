/*
 * Routes Android text-change callbacks to many form views and screens through one TextWatcher. An
 * integer mode chooses the behavior, and the untyped target is cast to whatever that mode expects.
 * onTextChanged gives live feedback for some modes: voucher errors, character counters, email and
 * phone checks, OTP submission and gift-wrap state. afterTextChanged handles others, such as
 * address search, field validation, password rules, designer search and space stripping, and
 * treats any mode outside 0 to 13 as an order-success password view. Mode 9 acts in both
 * callbacks, and a mode paired with the wrong target type throws a ClassCastException when its
 * branch runs.
 */
package app.ui.watchers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope

import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherView
import com.garnelia.levelshoes.ui.common.views.CustomAddressSearchView
import com.garnelia.levelshoes.ui.common.views.CustomCreditCardView
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.garnelia.levelshoes.ui.common.views.CustomPasswordView
import com.garnelia.levelshoes.ui.designers.AToZFragment
import com.garnelia.levelshoes.data.models.GenderBasedDesigner
import com.garnelia.levelshoes.ui.cydero.views.GiftCardEditTextView
import com.garnelia.levelshoes.ui.cydero.views.SenderView
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordFragment
import com.garnelia.levelshoes.ui.muse.custom.CustomOtpView
import com.garnelia.levelshoes.ui.muse.enroll.MyMuseFragment
import com.garnelia.levelshoes.ui.orderreview.views.packaging.PackagingView
import com.levelshoes.R

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.analytics4.MessageKey
import app.analytics4.AppUtils.hideKeyboard
import app.analytics4.AppUtils.isValidEmail
import app.analytics4.AppUtils.isValidPhoneLength

import androidx.lifecycle.lifecycleScope

import app.databinding.InputFormBinding
import app.databinding.MobileInputBinding
import app.databinding.SharedBinding

import muse.loyaltyprogramme.OtpEnteredListener

// The mode selects which view or screen this watcher serves.
class FormTextWatcher(
    val target: Any,
    val mode: Int,
) : TextWatcher {
    /**
     * Nothing is needed before a change. The platform calls this method, then onTextChanged, then
     * afterTextChanged for each edit, and the work is split between the last two.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Here count characters starting at start have just replaced before old ones in s. Modes not
     * listed below do nothing in this callback.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            // The voucher background is recomputed from the text on every change, whether or not
            // the error was reset.
            0 -> {
                // The error is reset only when the edit did not insert the whole current text. For
                // example, typing the first character gives count 1 and length 1, so it is
                // skipped, while a second character gives count 1 and length 2 and resets it.
                if (s == null || count != s.length) {
                    val voucherView = target as VoucherView
                    val str = s.toString()

                    // setErrorMessage runs only for non-empty text and receives the view's current
                    // voucherType back unchanged.
                    if (str.isNotEmpty()) {
                        val type = voucherView.voucherType
                        voucherView.setErrorMessage("", type)
                    }
                }

                (target as VoucherView).applyBackgroundColor(s.toString())
            }
            2 -> {
                // Forwards the text and the before and count sizes to the card view's optional
                // onValidated callback; when no callback is set, the change is ignored.
                val customCard: ((String, Int, Int) -> Unit)? = (target as CustomCreditCardView).onValidated
                customCard?.invoke(s.toString(), before, count)
            }
            7 -> {
                // Shows the length against a limit of 200, so 35 characters gives "(35/200)"; a
                // null s counts as 0.
                val counter = "(${s?.length ?: 0}/200)"
                (target as SenderView).binding.textCounter.text = counter
            }
            8 -> {
                val resetPasswordFragment = target as ResetPasswordFragment
                val f = resetPasswordFragment.binding
                // Reads the email from the layout's own field rather than from s and picks one of
                // three states. An empty field clears the error and disables reset. A valid
                // address clears the error, shows the end icon and enables reset. An invalid one
                // disables reset, hides the icon and shows the INVALID_EMAIL message.
                val s2 = f.emailLayout.editText?.text.toString()
                if (s2.isNotEmpty()) {
                    val f1 = resetPasswordFragment.binding
                    val s1 = f1.emailLayout.editText?.text.toString()
                    if (isValidEmail(s1)) {
                        val f2 = resetPasswordFragment.binding
                        f2.emailLayout.error = null
                        val f3 = resetPasswordFragment.binding
                        f3.emailLayout.isEndIconVisible = true
                        val f4 = resetPasswordFragment.binding
                        f4.resetButton.isEnabled = true
                    } else {
                        val f5 = resetPasswordFragment.binding
                        f5.resetButton.isEnabled = false
                        val f6 = resetPasswordFragment.binding
                        f6.emailLayout.isEndIconVisible = false
                        val f7 = resetPasswordFragment.binding
                        val ctx = resetPasswordFragment.requireContext()
                        // The message comes from the fragment's mainViewModel and needs
                        // requireContext, which throws if the fragment is not attached.
                        val emailError = resetPasswordFragment.mainViewModel.getErrorMessage(ctx, MessageKey.INVALID_EMAIL)

                        f7.emailLayout.error = emailError
                    }
                } else {
                    val f8 = resetPasswordFragment.binding
                    f8.emailLayout.error = null
                    val f9 = resetPasswordFragment.binding
                    f9.resetButton.isEnabled = false
                }
            }
            9 -> {
                val emailFragment = target as SignInFragment
                // Uses the same three-way email check as mode 8, but on the sign-in layout and
                // without a button; an empty field also drops focus. Space stripping for this mode
                // happens later, in afterTextChanged.
                val editView1 = (emailFragment.requireBinding().inputLayout as TextInputLayout).editText?.text.toString()
                if (editView1.isNotEmpty()) {
                    val editText = (emailFragment.requireBinding().inputLayout as TextInputLayout).editText
                    if (isValidEmail(editText?.text.toString())) {
                        (emailFragment.requireBinding().inputLayout as TextInputLayout).error = null
                        (emailFragment.requireBinding().inputLayout as TextInputLayout).isEndIconVisible = true
                    } else {
                        (emailFragment.requireBinding().inputLayout as TextInputLayout).isEndIconVisible = false
                        (emailFragment.requireBinding().inputLayout as TextInputLayout).error =
                            emailFragment.mainViewModel.getErrorMessage(emailFragment.requireContext(), MessageKey.INVALID_EMAIL)
                    }
                } else {
                    (emailFragment.requireBinding().inputLayout as TextInputLayout).isEndIconVisible = false
                    (emailFragment.requireBinding().inputLayout as TextInputLayout).error = null
                    (emailFragment.requireBinding().inputLayout as TextInputLayout).clearFocus()
                }
            }
            11 -> {
                if (s != null) {
                    val length = s.length
                    val otpView = target as CustomOtpView
                    // Verification starts only when the typed length equals otpLength exactly.
                    // Shorter or longer input does nothing, and without a listener the code is
                    // stored but not sent.
                    if (length == otpView.otpLength) {
                        otpView.otp = s.toString()
                        val otpListener = otpView.otpListener
                        if (otpListener != null) {
                            val otp = s.toString()
                            // The listener is cast to OtpEnteredListener to reach its fragment,
                            // whose binding, view model and telephone drive the request; the
                            // keyboard is hidden before either outcome.
                            val museFragment = (otpListener as OtpEnteredListener).fragment
                            hideKeyboard(museFragment.binding.otpView as CustomOtpView)
                            // With otpAttempts at 0 or 1, a request is sent and the counter rises.
                            // Once it reaches 2, as on the third complete entry, the
                            // maximum-attempts message is shown instead.
                            if (museFragment.viewModel.otpAttempts >= 2) {
                                val message = museFragment.getString(R.string.muse_otp_verification_fragment_you_have_reached_maximum_attempts)
                                museFragment.showOtpError(message, true)
                            } else {
                                (museFragment.binding.progressBar as ProgressBar).visibility = View.VISIBLE
                                val model = museFragment.viewModel
                                val telephone = museFragment.telephone
                                // The code sent is read back from the OTP view, where it was
                                // stored just above.
                                val otpToken = (museFragment.binding.otpView as CustomOtpView).otp
                                // The counter is raised on the calling thread before the request
                                // is launched, so a quick re-entry already sees the new count.
                                model.otpAttempts++
                                model.viewModelScope.launch(Dispatchers.IO) {
                                    // verifyOtp runs on the IO dispatcher in viewModelScope, so it
                                    // is tied to the view model's lifetime rather than the
                                    // screen's.
                                    model.verifyOtp(telephone, otpToken)
                                }
                            }
                        }
                    }
                }
            }
            12 -> {
                val myMuseFragment = target as MyMuseFragment
                val f = myMuseFragment.binding
                // Emptiness is judged from the mobile layout's field, but the length check uses s.
                // An empty field clears the error and icon and drops focus. Otherwise,
                // isValidPhoneLength for the selected country decides between showing the end icon
                // and showing valid_mobile_message.
                val s1 = (f.mobileInput as MobileInputBinding).mobileLayout.editText?.text.toString()
                if (s1.isNotEmpty()) {
                    if (isValidPhoneLength(s?.length ?: 0, myMuseFragment.selectedCountry)) {
                        val f1 = myMuseFragment.binding
                        (f1.mobileInput as MobileInputBinding).mobileLayout.error = null
                        val f2 = myMuseFragment.binding
                        (f2.mobileInput as MobileInputBinding).mobileLayout.isEndIconVisible = true
                    } else {
                        val f3 = myMuseFragment.binding
                        (f3.mobileInput as MobileInputBinding).mobileLayout.isEndIconVisible = false
                        val f4 = myMuseFragment.binding
                        (f4.mobileInput as MobileInputBinding).mobileLayout.error =
                            myMuseFragment.getString(R.string.valid_mobile_message)
                    }
                } else {
                    val f5 = myMuseFragment.binding
                    (f5.mobileInput as MobileInputBinding).mobileLayout.isEndIconVisible = false
                    val f6 = myMuseFragment.binding
                    (f6.mobileInput as MobileInputBinding).mobileLayout.error = null
                    val f7 = myMuseFragment.binding
                    (f7.mobileInput as MobileInputBinding).mobileLayout.clearFocus()
                }
            }
            13 -> {
                // An empty gift message shows "(200)", and any other length n shows "(n/200)", so
                // 12 gives "(12/200)". submitGiftWrap is then told whether the text now differs
                // from the stored giftMessage.
                val length = s?.length ?: 0
                if (length == 0) {
                    ((target as PackagingView).binding.giftMessageInput as SharedBinding).counterText.setText("(200)")
                } else {
                    ((target as PackagingView).binding.giftMessageInput as SharedBinding).counterText.setText("($length/200)")
                }
                (target as PackagingView).submitGiftWrap((target as PackagingView).giftMessage != s.toString())
            }
            else -> {}
        }
    }
    /**
     * Handles the modes that act on the finished Editable. Mode 0 returns at once, and modes 2, 7,
     * 8, 11, 12 and 13 do nothing here because their work is done in onTextChanged.
     */
    override fun afterTextChanged(eSequence: Editable?) {
        when (mode) {
            0 -> {
                return
            }
            else -> {
                when (mode) {
                    // Address search receives only a signal, not the text.
                    1 -> (target as CustomAddressSearchView).onSearchTextChanged.invoke()
                    2, 7, 8 -> {}
                    3 -> {
                        val customEditTextView = target as CustomEditTextView
                        val editView = customEditTextView.text
                        // Empty text skips validation and leaves the current background or error
                        // as it is. Non-empty text calls validate, whose result is cast to
                        // Boolean, and then refreshes the background or shows the error. The text
                        // listener is called in every case.
                        if (editView == null || editView.length==0) {
                        } else {
                            if (customEditTextView.validate.invoke() as Boolean) {
                                customEditTextView.updateBackground()
                            } else {
                                customEditTextView.showError()
                            }
                        }
                        customEditTextView.textChangeListener.invoke(eSequence.toString())
                    }
                    4 -> {
                        val customPasswordView = target as CustomPasswordView
                        val b = customPasswordView.enabled
                        // A disabled view skips all checks, but the listener below is still
                        // called.
                        if (b) {
                            val password = eSequence.toString()
                            // Clearing the field hides the status icon, removes the error and
                            // drops focus instead of reporting an error.
                            if (password.isNotEmpty()) {
                                // Under 8 characters shows valid_password_message. With 8 or more,
                                // the pattern must also match: a digit, a lowercase and an
                                // uppercase letter, one listed symbol and no whitespace. For
                                // example, "abcdefg1" has 8 characters but no uppercase letter or
                                // symbol, so it gets the pattern message, while "Abcdefg1!"
                                // passes.
                                if (password.length >= 8) {
                                    val pattern =
                                        Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#\$%^&+=!?)(}{;:'~`/*.])(?=\\S+\$).{8,}\$")
                                    val matcher = pattern.matcher(password)
                                    if (matcher.matches()) {
                                        customPasswordView.showSuccessIcon()
                                    } else {
                                        val error = customPasswordView.context.getString(R.string.registration_fragment_password_pattern_validation_text)
                                        customPasswordView.showErrorIcon(error)
                                    }
                                } else {
                                    val error = customPasswordView.context.getString(R.string.valid_password_message)
                                    customPasswordView.showErrorIcon(error)
                                }
                            } else {
                                (customPasswordView.binding.statusIcon as AppCompatImageView).visibility = View.GONE
                                (customPasswordView.binding.passwordLayout as TextInputLayout).error = null
                                (customPasswordView.binding.passwordLayout as TextInputLayout).clearFocus()
                            }
                            // Called after each enabled check, whichever branch ran.
                            customPasswordView.isPasswordValid()
                        }

                        customPasswordView.listener.invoke()
                    }
                    5 -> {
                        val aToZFragment = target as AToZFragment
                        // The live Editable is stored as the query; below 2 characters it is
                        // replaced by null further down.
                        aToZFragment.viewModel.searchQuery = eSequence
                        if (eSequence != null) {
                            val f = aToZFragment.binding
                            f.searchLayout.isEndIconVisible = eSequence.length > 0
                            val number = aToZFragment.binding
                            number.textCancel.isVisible = eSequence.isNotEmpty()
                            // Searching starts at 2 characters, so "ad" launches searchDesigners
                            // in the fragment's lifecycleScope. "a" or an empty field resets the
                            // list to the unfiltered designers for the selected key.
                            if (eSequence.length >= 2) {
                                aToZFragment.lifecycleScope.launch {
                                    aToZFragment.searchDesigners(eSequence)
                                }
                            } else {
                                if (eSequence.length < 2) {
                                    val h = aToZFragment.adapter
                                    h.query = null
                                    aToZFragment.viewModel.searchQuery = null
                                    val f1 = aToZFragment.binding
                                    f1.listLayout.isVisible = true
                                    val f2 = aToZFragment.binding
                                    f2.noResults.root.isVisible = false
                                    // The reset list is the designersData map entry for
                                    // selectedKey. A missing value, map or entry falls back to an
                                    // empty list, which still goes to the adapter, the view model
                                    // and showDesigners.
                                    val d = aToZFragment.viewModel.designersData.value
                                    var brandsList: ArrayList<*>? = null
                                    if (d != null) {
                                        val hashmap = d.data as HashMap<*, *>?
                                        if (hashmap != null) {
                                            val str = aToZFragment.viewModel.selectedKey
                                            brandsList = hashmap[str] as ArrayList<*>?
                                            if (brandsList == null) {
                                                brandsList = ArrayList<Any>()
                                            }
                                        } else {
                                            brandsList = ArrayList<Any>()
                                        }
                                    }
                                    if (brandsList == null) {
                                        brandsList = ArrayList<Any>()
                                    }
                                    val h1 = aToZFragment.adapter
                                    h1.designers = brandsList as ArrayList<GenderBasedDesigner>
                                    // The whole list is redrawn after the adapter's designers are
                                    // replaced.
                                    h1.notifyDataSetChanged()
                                    aToZFragment.viewModel.updateDesigners(brandsList)
                                    aToZFragment.showDesigners(brandsList)
                                }
                            }
                        }
                    }
                    6 -> {
                        val giftCardEditText = target as GiftCardEditTextView
                        // Validation is skipped while the gift card field is empty; either way,
                        // onTextChanged then receives the text.
                        if (giftCardEditText.text.length > 0) {
                            if (giftCardEditText.validator.invoke() as Boolean) {
                                giftCardEditText.refreshBackground()
                            } else {
                                giftCardEditText.showError(giftCardEditText.errorEnabled)
                            }
                        }
                        giftCardEditText.onTextChanged.invoke(eSequence.toString())
                    }
                    9 -> {
                        val str = eSequence.toString()
                        val replacedStr = Regex(" ").replace(str, "")

                        if (eSequence.toString() != replacedStr) {
                            val emailFragment = target as SignInFragment
                            (emailFragment.requireBinding().inputLayout as TextInputLayout).editText!!.setText(replacedStr)
                            (emailFragment.requireBinding().inputLayout as TextInputLayout).editText!!.setSelection(replacedStr.length)
                        }
                        (target as SignInFragment).validateInput()
                    }
                    10 -> {
                        val txtView = (target as InputFormBinding).inputLayout
                        // The submit button and end icon follow whether the layout's field is
                        // empty: both are on for any text and off when it is empty.
                        if (txtView.editText?.text.toString().isEmpty()) {
                            (target as InputFormBinding).submitButton.isEnabled = false
                            (target as InputFormBinding).inputLayout.isEndIconVisible = false
                        } else {
                            (target as InputFormBinding).submitButton.isEnabled = true
                            (target as InputFormBinding).inputLayout.isEndIconVisible = true
                        }
                    }
                    11, 12, 13 -> {}
                    else -> {
                        // Catches any mode outside 0 to 13, such as 14 or -1, and treats the
                        // target as the order-success password view.
                        val customPasswordView = target as com.garnelia.levelshoes.ui.ordersuccess.views.CustomPasswordView
                        val s1 = eSequence.toString()
                        // Applies the same length and pattern rules as mode 4 but reports them
                        // through updateValidation. An empty field marks the view as having no
                        // text and passes isError false and isValid true.
                        if (s1.isNotEmpty()) {
                            customPasswordView.setHasText(true)
                            if (s1.length >= 8) {
                                val pattern =
                                    Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#\$%^&+=!?)(}{;:'~`/*.])(?=\\S+\$).{8,}\$")
                                val matcher = pattern.matcher(s1)
                                if (matcher.matches()) {
                                    customPasswordView.updateValidation(isError = false, isValid = true)
                                } else {
                                    val error = customPasswordView.getContext().getString(R.string.registration_fragment_password_pattern_validation_text)
                                    customPasswordView.updateValidation(error, true)
                                }
                            } else {
                                val error = customPasswordView.getContext().getString(R.string.valid_password_message)
                                customPasswordView.updateValidation(error, true)
                            }
                        } else {
                            customPasswordView.setHasText(false)
                            customPasswordView.updateValidation(isError = false, isValid = true)
                        }
                    }
                }
                return
            }
        }
    }

}

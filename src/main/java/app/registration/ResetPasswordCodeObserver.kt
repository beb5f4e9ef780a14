/*
 * Handles two kinds of values for the reset-code screen. Resend-code results drive the progress
 * bar, the title and a confirmation dialog. Countdown seconds drive an expiry timer in the title.
 * The constructor's parameter order picks the mode, and a successful resend calls the fragment's
 * startCountdown.
 */
package app.registration

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.databinding.AddressFormBindingBase
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationFragment
import com.levelshoes.R
import java.util.Locale

/**
 * Mode 0 handles the resend-code result, mode 1 handles the countdown seconds.
 */
class ResetPasswordCodeObserver private constructor(
    private val mode: Int,
    private val fragment: ResetPasswordCodeValidationFragment,
    private val binding: AddressFormBindingBase
) : (Any?) -> Unit {

    /**
     * Putting the fragment first selects mode 1, the countdown, so every value must be a Long.
     */
    constructor(
        fragment: ResetPasswordCodeValidationFragment,
        binding: AddressFormBindingBase
    ) : this(1, fragment, binding)

    /**
     * Putting the binding first selects mode 0, the resend result, so every value must be an
     * ApiResource.
     */
    constructor(
        binding: AddressFormBindingBase,
        fragment: ResetPasswordCodeValidationFragment
    ) : this(0, fragment, binding)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException on any other type. A status not listed below
                // leaves the views unchanged.
                when ((value as ApiResource<*>).status) {
                    ResourceStatus.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        binding.titleText.text = fragment.getString(R.string.remaining)
                        fragment.startCountdown()
                        val builder = AppUtils.createMessageDialogBuilder(
                            fragment.requireContext(),
                            fragment.mainViewModel.getLocalizedString(fragment.requireContext(), StringKeys.VERIFICATION_CODE_RESENT),
                            fragment.mainViewModel.getLocalizedString(fragment.requireContext(), StringKeys.APP_NAME)
                        )
                        // A null listener means the OK button only closes the dialog.
                        builder.setPositiveButton(fragment.getString(R.string.ok), null)
                        builder.show()
                    }

                    ResourceStatus.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }

            else -> {
                // The count is stored on the fragment before the display checks, so
                // remainingSeconds follows every tick, including 60 and 0.
                val seconds = value as Long
                fragment.remainingSeconds = seconds.toInt()
                // At exactly 60 the title is left as it is. At 0 the timer text is cleared and the
                // footer is shown.
                if (seconds.toInt() != 60) {
                    if (seconds.toInt() == 0) {
                        binding.titleText.text = ""
                        binding.footerText.visibility = View.VISIBLE
                    } else {
                        // Minutes are always printed as 00, so 45 gives "00:45" and 9 gives
                        // "00:09".
                        val text = fragment.getString(R.string.code_expires_in) +
                                String.format(Locale.ENGLISH, "%02d:%02d", 0, seconds.toInt())
                        // The span covers the last five characters; with 45 that is exactly
                        // "00:45".
                        val spannable = SpannableString(text)
                        // Colour the trailing "mm:ss" part
                        spannable.setSpan(
                            ForegroundColorSpan(Color.RED),
                            text.length - 5,
                            text.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.titleText.text = spannable
                    }
                }
            }
        }
    }
}

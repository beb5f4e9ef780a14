/*
 * Lays out the guest sign-up block: a password sub-view whose submit is forwarded with the typed
 * password to onCreateAccountClickListener, a description and a terms line. setLoading swaps the
 * sub-view's button label for its progress bar, and setUi picks one of two string sets and builds
 * the terms text with tappable parts. Every callback lambda reads its listener property when it
 * fires, so listeners can be set after init or setUi, and a null listener makes the tap do
 * nothing.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.R
import com.levelshoes.databinding.ViewGuestUserRegistrationBinding
import app.analytics4.AppUtils.applyClickableSpan

class GuestUserRegistrationView constructor(
    context: Context, 
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    
    lateinit var binding: ViewGuestUserRegistrationBinding
    
    var onCreateAccountClickListener: ((String) -> Unit)? = null
    var onPrivacyPolicyClickListener: (() -> Unit)? = null
    var onTermsAndConditionsClickListener: (() -> Unit)? = null
    
    init {
        // Inflated without attaching and then added by hand, so the layout root becomes this
        // view's only child.
        binding = ViewGuestUserRegistrationBinding.inflate(LayoutInflater.from(this.context), this, false)
        addView(binding.root)
        binding.customPasswordView.onSubmit = { password ->
            onCreateAccountClickListener?.invoke(password)
        }
    }
    
    fun setLoading(isLoading: Boolean) {
        // While loading, the label is cleared so only the progress bar shows; otherwise it goes
        // back to the string resource.
        binding.customPasswordView.binding.button.text = if(isLoading) "" else binding.customPasswordView.context.getString(R.string.order_success_create)
        binding.customPasswordView.binding.progressBar.visibility = if(isLoading) View.VISIBLE else View.GONE
    }

    /**
     * With isGundil true the _us strings are used and both terms and privacy policy get callbacks;
     * with false only terms does.
     */
    fun setUi(isGundil: Boolean) {
        if (isGundil) {
            binding.textDescription.text = context.getString(R.string.view_guest_user_registration_profile_text_us)
            val termsText = context.getString(R.string.view_guest_user_registration_terms_conditions_us)
            val spannableString = SpannableString(termsText)

            val termsSubstring = context.getString(R.string.preferences_screen_terms_and_conditions)
            // Both applyClickableSpan calls write into the same spannableString. It is assigned to
            // the text view only after the last call.
            applyClickableSpan(
                termsText,
                spannableString,
                termsSubstring,
                {
                    onTermsAndConditionsClickListener?.invoke()
                }
            )

            // This second call marks the privacy policy substring inside the same terms text and
            // routes it to onPrivacyPolicyClickListener.
            val privacyPolicySubstring = context.getString(R.string.preferences_screen_privacy_policy)
            applyClickableSpan(
                termsText,
                spannableString,
                privacyPolicySubstring,
                {
                    onPrivacyPolicyClickListener?.invoke()
                }
            )
            binding.textTermsAndConditions.text = spannableString
        } else {
            binding.textDescription.text = context.getString(R.string.view_guest_user_registration_profile_text)
            // This branch builds the same text from the non-_us string, with only the terms
            // callback.
            val termsText = context.getString(R.string.view_guest_user_registration_terms_conditions)
            val spannableString = SpannableString(termsText)
            val termsSubstring = context.getString(R.string.preferences_screen_terms_and_conditions)
            applyClickableSpan(
                termsText,
                spannableString,
                termsSubstring,
                {
                    onTermsAndConditionsClickListener?.invoke()
                }
            )
            binding.textTermsAndConditions.text = spannableString
        }
        // Set after either branch: LinkMovementMethod lets the text view pass taps on to clickable
        // spans in its text.
        binding.textTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
    }
}

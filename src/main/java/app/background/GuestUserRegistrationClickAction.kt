package app.background

import com.garnelia.levelshoes.ui.common.views.GuestUserRegistrationView

/**
 * When invoked, calls the terms-and-conditions callback for eventType 0 and the privacy-policy
 * callback for 1. Any other value falls back to terms, and a null callback does nothing.
 */
class GuestUserRegistrationClickAction(
    private val view: GuestUserRegistrationView,
    private val eventType: Int
) : () -> Unit {
    override fun invoke() {
        when (eventType) {
            0 -> {
                view.onTermsAndConditionsClickListener?.invoke()
            }
            1 -> {
                view.onPrivacyPolicyClickListener?.invoke()
            }
            else -> {
                view.onTermsAndConditionsClickListener?.invoke()
            }
        }
    }
}

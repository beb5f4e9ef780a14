package com.garnelia.levelshoes.ui.ordersuccess.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.levelshoes.databinding.ViewCustomPasswordOrderSuccessBinding
import com.levelshoes.R

class CustomPasswordView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    flags: Int = 0
) : ConstraintLayout(context, attr, flags) {
    /**
     * Inflated with attachToRoot false, so the init block must add the root itself or nothing is
     * shown.
     */
    val binding: ViewCustomPasswordOrderSuccessBinding =
        ViewCustomPasswordOrderSuccessBinding.bind(
            LayoutInflater.from(context).inflate(
                com.levelshoes.R.layout.view_custom_password_order_success,
                this,
                false
            )
        )

    var onPasswordChanged: (String) -> Unit = {}

    /**
     * Gets the password entered when the button is tapped.
     */
    var onSubmit: (String) -> Unit = {}

    /** Submits the entered password, as onSubmit. */
    val onTextSubmitted: (String) -> Unit get() = { onSubmit(it) }

    /**
     * A null drawable leaves the end icon without an image, so the toggle only shows when
     * isVisible is true.
     */
    fun setPasswordVisibilityIcon(isVisible: Boolean) {
        val drawable = if (isVisible) {
            ContextCompat.getDrawable(
                binding.textInput.context,
                R.drawable.password_toggle_states
            )
        } else {
            null
        }
        binding.textInput.setEndIconDrawable(drawable)
    }

    /**
     * The button is disabled unless enableButton is passed as true, and a null errorMessage clears
     * the text.
     */
    fun showErrorMessage(
        errorMessage: String? = null,
        showErrorMessage: Boolean,
        enableButton: Boolean = false
    ) {
        binding.button.setEnabled(enableButton)
        binding.textErrorMessage.setText(errorMessage)
        binding.textErrorMessage.setVisibility(
            if (showErrorMessage) View.VISIBLE else View.GONE
        )
    }

    /** The visibility toggle shows only while the field holds text. */
    fun setHasText(hasText: Boolean) = setPasswordVisibilityIcon(hasText)

    /** Without an error the message is hidden, and the button is enabled for a valid password. */
    fun updateValidation(isError: Boolean, isValid: Boolean) =
        showErrorMessage(null, isError, isValid && !isError)

    /** Shows [error] under the field; the button stays disabled. */
    fun updateValidation(error: String, showError: Boolean) = showErrorMessage(error, showError)

    init {
        addView(binding.root)
        // Each edit passes the whole current text to onPasswordChanged, not just the change.
        binding.editText.doAfterTextChanged { s ->
            this.onPasswordChanged.invoke(s.toString())
        }
        binding.button.setOnClickListener {

        }

    }
}

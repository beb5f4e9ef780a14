/*
 * Shows a password field next to a status icon, checks the typed text against a strength pattern,
 * and compares a confirmation entry with the first password. Construction inflates the layout,
 * looks up three child views, wraps them in binding and attaches a text watcher to the field.
 * Callers then read the password, set the title or error, and can assign stateInterface. Setting
 * stateInterface rebuilds listener so that each call reports the sign state and the current text.
 * The show icon methods keep the layout's error text and the separate image view in step.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.levelshoes.R
import java.util.regex.Pattern
import app.databinding.ConfirmButtonBinding
import app.ui.watchers.FormTextWatcher
import app.utils.setHintWithRequiredMark

@StabilityInferred(parameters = 0)
class CustomPasswordView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {


    val binding: ConfirmButtonBinding
    init {
        // Inflated with attachToRoot false, so the root can be checked and wrapped in binding
        // before addView adds it once as this view's child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_custom_password, this, false)
        // Each child view is required; a missing one fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // findChildViewById gives null when the id is absent, and the nullable cast lets the elvis
        // throw missingView with that resource name.
        val imageView = ViewBindings.findChildViewById<View>(view, R.id.imagePasswordValidator) as AppCompatImageView?
            ?: throw missingView(R.id.imagePasswordValidator)
        val textInputLayout = ViewBindings.findChildViewById<View>(view, R.id.textInputPassword) as TextInputLayout?
            ?: throw missingView(R.id.textInputPassword)
        val textPassword = ViewBindings.findChildViewById<View>(view, R.id.textPassword) as TextInputEditText?
            ?: throw missingView(R.id.textPassword)
        binding = ConfirmButtonBinding(view as ConstraintLayout, imageView, textInputLayout, textPassword, 28)

        addView(binding.root)
        (binding.textInputLayout as TextInputLayout).editText?.addTextChangedListener (
            FormTextWatcher(this, 4)
        )

    }

    /**
     * Backing value that isSignIn reads and writes.
     */
    @JvmField
    var enabled = true
    /**
     * A no-op until stateInterface is assigned.
     */
    @JvmField
    var listener: () -> Unit = {}

    fun setError(message: String) {
        (binding.textInputLayout as TextInputLayout).error = message
    }
    @JvmName("setTitleFun")
    fun setTitle(title: String) {
        (binding.textInputLayout as TextInputLayout).setHintWithRequiredMark(title)
    }

    fun validateConfirmPassword(password: String, confirmPassword: String) {
        // An empty confirmation leaves the icon and error as they were, so no verdict shows before
        // the user types into that field.
        if (confirmPassword.isNotEmpty()) {
            if (password == confirmPassword) {
                showSuccessIcon()

            } else {
                showErrorIcon( context.getString(R.string.valid_conform_password_message))
            }
        }
    }

    fun isPasswordValid(): Boolean {
        val password = (binding.textInputLayout as TextInputLayout).editText?.text.toString()
        // The lookaheads require at least one digit, one lowercase letter, one uppercase letter
        // and one listed symbol, with no whitespace anywhere and eight or more characters. For
        // example, "Abcdef1!" matches, while "abcdef1!" fails because it has no uppercase letter.
        val passwordRegex = "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#\$%^&+=!?)(}{;:'~`/*.])(?=\\S+\$).{8,}\$"
        val pattern: Pattern = Pattern.compile(passwordRegex)

        // The isNotEmpty check runs first, and the {8,} length rule would reject an empty string
        // as well.
        return password.isNotEmpty() && pattern.matcher(password).matches()
    }


    fun showErrorIcon(message: String?) {
        (binding.textInputLayout as TextInputLayout).error = message
        (binding.textInputLayout as TextInputLayout).setErrorIconDrawable(null)
        (binding.imageView as AppCompatImageView).apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_np_error_24)
            ImageViewCompat.setImageTintList(
                this,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.error_icon_tint_color
                    )
                )
            )
        }


    }

    fun showSuccessIcon() {
        (binding.textInputLayout as TextInputLayout).error = null
        (binding.imageView as AppCompatImageView).apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_baseline_check_24)
            ImageViewCompat.setImageTintList(
                this,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.endIconTintOnSurface
                    )
                )
            )
        }
    }

    /** The field's title, shown as its hint with the required mark. */
    var title: String
        get() = (binding.textInputLayout as TextInputLayout).hint?.toString().orEmpty()
        set(value) = setTitle(value)

    /** Whether the password rules are checked while the user types; off on the sign-in screen. */
    var isSignIn: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    /** Told about every change of the password, through listener. */
    var stateInterface: StateInterface? = null
        set(value) {
            field = value
            // The closure captures the new value, so assigning null makes listener do nothing.
            // Each call reads the current text through getPassword rather than a stored copy.
            listener = {
                value?.updateSignState()
                value?.textChange(getPassword())
            }
        }

    interface StateInterface {
        fun updateSignState()
        fun textChange(charSequence: String)
    }

    @get:JvmName("passwordText")
    val password: String
        get() = getPassword()

    /** Whether the password follows the rules; the same as isPasswordValid(). */
    @get:JvmName("passwordValid")
    val isPasswordValid: Boolean
        get() = isPasswordValid()

    fun getPassword(): String {
        return (binding.textInputLayout as TextInputLayout).editText?.text.toString()
    }

}

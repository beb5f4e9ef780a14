/*
 * Wraps an inflated text-input layout in a ConstraintLayout and controls its background, its error
 * message and an optional end icon. The constructor inflates the layout, checks that each required
 * child exists, stores the children in binding, and attaches a text watcher and a focus listener.
 * Every other member reads or writes those children through binding, so binding must be assigned
 * before any of them runs. A focus change calls updateBackground, which hides the error and picks
 * the focused or default drawable. setError and showError set the error drawable and fade the
 * message in. The three background fields hold drawable resource ids that are read at each redraw.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import app.store.AppCoordinator
import app.ui.watchers.FormTextWatcher

/**
 * Only this two-argument constructor exists, and it passes 0 to ConstraintLayout as the default
 * style attribute.
 */
class CustomEditTextView(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Assigned once in the init block. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AppCoordinator

    var groupEditText: Boolean = false

    var textChangeListener: (String) -> Unit = {}

    /**
     * Called from the edit text's focus listener with the new focus state, after the background
     * has been redrawn. While null, the focus state goes to no one.
     */
    var valueListener: ((Boolean) -> Unit)? = null

    var validate: () -> Boolean = { true }

    /**
     * Checked each time showError runs, so a change applies to the next error only. A message
     * already on screen is left as it is.
     */
    var errorEnabled: Boolean = true

    /**
     * Returns the edit text's own Editable buffer, so changes made through it appear in the field.
     */
    val text: Editable?
        get() = (binding.secondary as TextInputEditText).text

    /**
     * These are drawable resource ids. A new value takes effect only at the next showError,
     * updateBackground, resetBackground or setFocusBackground call.
     */
    var errorBackground: Int = R.drawable.background_custom_edit_text_error
    var focusedBackground: Int = R.drawable.background_group_edit_text_focused
    var defaultBackground: Int = R.drawable.background_group_edit_text_default

    /** The hint of the input. */
    @set:JvmName("setHintValue")
    var hint: CharSequence?
        get() = (binding.extra as TextInputLayout).hint
        set(value) = setHint(value ?: "")

    /**
     * The JvmName renames the generated setter so it does not clash on the JVM with
     * setInputType(Int) below. The hint, editTextEditable and editTextVisibility properties use
     * the same approach for their setters.
     */
    @set:JvmName("setInputTypeValue")
    var inputType: Int
        get() = (binding.secondary as TextInputEditText).inputType
        set(value) = setInputType(value)

    /** Whether the user can type into the field; a picker field is not editable. */
    @set:JvmName("setEditTextEditableValue")
    var editTextEditable: Boolean
        get() = (binding.secondary as TextInputEditText).isFocusable
        set(value) = setEditTextEditable(value)

    /**
     * Shows or hides only the TextInputLayout. The other children of the inflated layout keep
     * their own visibility.
     */
    @set:JvmName("setEditTextVisibilityValue")
    var editTextVisibility: Int
        get() = (binding.extra as TextInputLayout).visibility
        set(value) = setEditTextVisibility(value)

    /** Called when the end icon or the field is tapped; null hides the icon. */
    var endIcon: (() -> Unit)? = null
        set(value) {
            // The initial null assignment writes the backing field directly, so this setter never
            // runs before binding exists.
            field = value
            if (value != null) {
                // The lambda is wrapped in one listener that setEndIcon shares among the icon,
                // binding.fallback and the edit text.
                setEndIcon { value() }
            } else {
                (binding.tertiary as AppCompatImageView).visibility = View.GONE
                // Detaches the listener from the same three views that setEndIcon wired.
                listOf<View>(
                    binding.tertiary as AppCompatImageView,
                    binding.fallback as MaterialTextView,
                    binding.secondary as TextInputEditText,
                ).forEach { it.setOnClickListener(null) }
            }
        }

    /** Shows this message as the field's error. */
    fun setError(errorMessage: String) {
        // The text is set before showError so that the fade-in starts with the new message.
        setErrorMessage(errorMessage)
        showError()
    }

    /** Sets the start and end margins; top and bottom become 0. */
    fun applyMargins(start: Int = 0, end: Int = 0) {
        // Delegates to the companion version, which changes the layout params of binding.layout
        // rather than this view's own params.
        applyMargins(this, start, end)
    }

    init {
        binding = inflateBinding()
    }

    private fun inflateBinding(): AppCoordinator {
        // Inflated with this as parent but with attachToRoot false, so the view is added by the
        // addView call below.
        val view = LayoutInflater.from(context).inflate(R.layout.view_custom_edit_text, this, false)

        // Each required child is looked up by id. A missing one throws NullPointerException naming
        // the resource, so a layout that lacks the id fails at construction.
        val editText: TextInputEditText = view.findViewById(R.id.editText) ?: run {
            val missingId = view.resources.getResourceName(R.id.editText)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val endIcon: AppCompatImageView = view.findViewById(R.id.endIcon) ?: run {
            val missingId = view.resources.getResourceName(R.id.endIcon)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val layoutTextInput: TextInputLayout = view.findViewById(R.id.layoutTextInput) ?: run {
            val missingId = view.resources.getResourceName(R.id.layoutTextInput)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val textErrorMessage: MaterialTextView = view.findViewById(R.id.textErrorMessage) ?: run {
            val missingId = view.resources.getResourceName(R.id.textErrorMessage)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val textPicker: MaterialTextView = view.findViewById(R.id.textPicker) ?: run {
            val missingId = view.resources.getResourceName(R.id.textPicker)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // Once built, the edit text defaults to plain text with sentence capitalisation. The
        // inputType property can replace this later.
        val binding =
            AppCoordinator(view as ConstraintLayout, editText, endIcon, layoutTextInput, textErrorMessage, textPicker, 9)

        (binding.secondary as TextInputEditText).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        addView(binding.layout)

        (binding.secondary as TextInputEditText).addTextChangedListener(
            FormTextWatcher(
                this,
                3,
            ),
        )
        // A focus change redraws the background for the new focus state and hides the error.
        (binding.secondary as TextInputEditText).setOnFocusChangeListener(
            View.OnFocusChangeListener { _, hasFocus -> updateBackground(); valueListener?.invoke(hasFocus) },
        )

        return binding
    }

    /**
     * Sets the default drawable whatever the focus state, unlike updateBackground. It does not
     * hide an error message that is showing.
     */
    fun resetBackground() {
        (binding.extra as TextInputLayout).setBackgroundResource(defaultBackground)
        (binding.fallback as MaterialTextView).setBackgroundResource(defaultBackground)
    }

    fun updateBackground() {
        // The error message is animated out on every call, whether or not one is showing.
        animateErrorMessage(binding.delegate as MaterialTextView, false)
        // hasFocus is true when this view or any descendant, such as the edit text, holds focus.
        if (hasFocus()) {
            (binding.extra as TextInputLayout).setBackgroundResource(focusedBackground)
            (binding.fallback as MaterialTextView).setBackgroundResource(focusedBackground)
        } else {
            (binding.extra as TextInputLayout).setBackgroundResource(defaultBackground)
            (binding.fallback as MaterialTextView).setBackgroundResource(defaultBackground)
        }
    }

    /**
     * The error drawable is applied on every call, even when the animation is skipped.
     */
    fun showError() {
        // Skipped when already fully shown so the fade-in does not restart. With errorEnabled false
        // this runs the hide animation, leaving only the error background.
        if ((binding.delegate as MaterialTextView).visibility != View.VISIBLE ||
            (binding.delegate as MaterialTextView).alpha < 1f
        ) {
            animateErrorMessage(binding.delegate as MaterialTextView, errorEnabled)
        }
        (binding.extra as TextInputLayout).setBackgroundResource(errorBackground)
        (binding.fallback as MaterialTextView).setBackgroundResource(errorBackground)
    }

    /**
     * Only binding.extra changes, and binding.fallback keeps its current drawable. The parameter
     * shadows the groupEditText property, which is neither read nor written here.
     */
    fun setFocusBackground(groupEditText: Boolean) {
        if (groupEditText) {
            (binding.extra as TextInputLayout).setBackgroundResource(focusedBackground)
        } else {
            (binding.extra as TextInputLayout).setBackgroundResource(defaultBackground)
        }
    }

    /**
     * All four flags change together: with false, the field cannot take focus or touch focus and
     * hides its cursor. editTextEditable reads back only isFocusable.
     */
    fun setEditTextEditable(editable: Boolean) {
        (binding.secondary as TextInputEditText).apply {
            isFocusable = editable
            isFocusableInTouchMode = editable
            isClickable = editable
            isCursorVisible = editable
        }
    }

    fun setEditTextVisibility(visibility: Int) {
        (binding.extra as TextInputLayout).visibility = visibility
    }

    /**
     * Makes the icon visible and gives the icon, binding.fallback and the edit text one shared
     * listener, replacing any earlier listener on each.
     */
    fun setEndIcon(listener: OnClickListener) {
        (binding.tertiary as AppCompatImageView).visibility = View.VISIBLE

        listOf<View>(
            binding.tertiary as AppCompatImageView,
            binding.fallback as MaterialTextView,
            binding.secondary as TextInputEditText,
        ).forEach {
            it.setOnClickListener(listener)
        }
    }

    /**
     * Changes only the text. Visibility stays as it is until showError or updateBackground
     * animates it.
     */
    fun setErrorMessage(errorMessage: String) {
        (binding.delegate as MaterialTextView).text = errorMessage
    }

    /**
     * Reapplies the hint text appearance on every call. The hint property passes null here as an
     * empty string.
     */
    fun setHint(hint: CharSequence) {
        (binding.extra as TextInputLayout).hint = hint
        (binding.extra as TextInputLayout).setHintTextAppearance(R.style.Text12SemiBoldStyle)
    }

    fun setInputType(inputType: Int) {
        (binding.secondary as TextInputEditText).inputType = inputType
    }

    fun setIsGroupEditText(groupEditText: Boolean) {
        this.groupEditText = groupEditText
    }

    /**
     * Has the same effect as setValue. Both replace the whole text, which also fires the text
     * watcher added in inflateBinding.
     */
    fun setText(text: String) {
        (binding.secondary as TextInputEditText).setText(text)
    }

    fun setValue(value: String) {
        (binding.secondary as TextInputEditText).setText(value)
    }

    companion object {
        /**
         * Throws ClassCastException unless binding.layout's params are
         * ConstraintLayout.LayoutParams. The params object is changed in place.
         */
        @JvmStatic
        @JvmOverloads
        fun applyMargins(
            view: CustomEditTextView,
            startMargin: Int = 0,
            endMargin: Int = 0,
        ) {
            (view.binding.layout.layoutParams as ConstraintLayout.LayoutParams)
                .setMargins(startMargin, 0, endMargin, 0)
        }

        @JvmStatic
        fun animateErrorMessage(
            view: MaterialTextView,
            show: Boolean,
        ) {
            // The start values are set before animate() so the slide always begins from the same
            // point. For example, with a height of 41 px, integer division gives 20, so the text
            // starts 20 px up and drops to 0 over 400 ms while fading in.
            if (show) {
                view.apply {
                    alpha = 0f
                    translationY = -(height / 2).toFloat()
                    visibility = View.VISIBLE
                }.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(400)
                    .start()
            } else {
                // Slides up by half the height and fades out over 100 ms. GONE is set only when
                // that animation ends normally, so until then the view still takes layout space.
                view.animate()
                    .translationY(-(view.height / 2).toFloat())
                    .alpha(0f)
                    .setDuration(100)
                    .withEndAction {
                        view.visibility = View.GONE
                    }.start()
            }
        }
    }
}

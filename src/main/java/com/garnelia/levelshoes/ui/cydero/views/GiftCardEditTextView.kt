/*
 * Wraps a Material text field in a compound view that switches between default, focused and error
 * backgrounds and shows an animated error message under the field. Focus changes go through
 * handleFocusChange to the background, then to each entry in stateListeners, then to
 * focusCallback. Text edits go through refreshBackground, which hides any shown error, and then to
 * onTextChanged. This class never calls validate itself: owning views run it and then call
 * showError. Any edit, including one made by assigning text, hides the error, so an error must be
 * shown again after the text changes.
 */
package com.garnelia.levelshoes.ui.cydero.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import inpututils.toInputText
import viewbinding.ViewGiftCardEditTextBinding
import viewutils.animateTextVisibility

class GiftCardEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: ViewGiftCardEditTextBinding
    init {
        // Inflated without attaching so the root can be checked and bound first; addView below
        // then adds it as a child of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_gift_card_edit_text, this, false)
        // Each lookup throws a NullPointerException naming the missing id, so a layout without
        // editText, layoutTextInput or textErrorMessage fails at construction rather than on first
        // use.
        val editText = ViewBindings.findChildViewById<View>(view, R.id.editText) as TextInputEditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.editText)
            )
        val layoutTextInput = ViewBindings.findChildViewById<View>(view, R.id.layoutTextInput) as TextInputLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.layoutTextInput)
            )
        val textErrorMessage = ViewBindings.findChildViewById<View>(view, R.id.textErrorMessage) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textErrorMessage)
            )
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        binding = ViewGiftCardEditTextBinding.bind(root)
        addView(root)
        // Inside the lambda, this is the enclosing GiftCardEditTextView, so handleFocusChange
        // receives this view.
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            handleFocusChange(this, hasFocus)
        }
        // Fires both for typing and for a programmatic setText, so assigning text also hides the
        // error and reaches onTextChanged.
        binding.editText.addTextChangedListener {
            refreshBackground()
            // The new text then goes to onTextChanged.
            onTextChanged(it?.toString().orEmpty())
        }
    }

    /**
     * Called on every focus change, after all stateListeners, with true when the field gains
     * focus.
     */
    var focusCallback: (Boolean) -> Unit = {}
    var errorEnabled = true
    /**
     * The field's check, true by default; GiftCardValuesView, RecipientView and SenderView run it
     * from their own validation.
     */
    var validate: () -> Boolean = { true }

    /** The field's validation rule, as set through validate. */
    val validator: () -> Boolean
        get() = validate
    /** Receives the field's text after every edit; does nothing until a screen sets it. */
    var onTextChanged: (String) -> Unit = {}
    /**
     * Called in insertion order on each focus change, before focusCallback; a listener added twice
     * runs twice.
     */
    val stateListeners = mutableListOf<(Boolean) -> Unit>()
    private val errorBackgroundRes = R.drawable.background_custom_edit_text_error
    private val focusedBackgroundRes = R.drawable.background_group_edit_text_focused
    private val defaultBackgroundRes = R.drawable.background_group_edit_text_default

    /**
     * Leaves the background alone while the error message is visible, so a focus change cannot
     * replace the error background.
     */
    private fun setBackground(hasFocus: Boolean) {
        if (binding.textErrorMessage.visibility != View.VISIBLE) {
            binding.layoutTextInput.setBackgroundResource(
                if (hasFocus) focusedBackgroundRes else defaultBackgroundRes
            )
        }
    }

    /**
     * Unlike setBackground, this does not check for a visible error first: it always animates the
     * message away and then picks the background by focus.
     */
    fun refreshBackground() {
        binding.textErrorMessage.animateTextVisibility(false)
        if (hasFocus()) {
            binding.layoutTextInput.setBackgroundResource(focusedBackgroundRes)
        } else {
            binding.layoutTextInput.setBackgroundResource(defaultBackgroundRes)
        }
    }

    /**
     * Reads through the TextInputLayout via toInputText but writes to the inner edit text, which
     * fires the text watcher.
     */
    var text: String
        get() = binding.layoutTextInput.toInputText()
        set(value) = binding.editText.setText(value)

    /** The field's text, for callers that read and write it through accessor calls. */
    @JvmName("readText")
    fun getText(): String = text

    /**
     * Renamed on the JVM because the text property already generates getText and setText, and
     * these would clash with them.
     */
    @JvmName("writeText")
    fun setText(value: String) {
        text = value
    }

    /** Redraws the background for the current focus and hides a shown error. */
    fun refreshState() = refreshBackground()

    /** Hands the current text to onTextChanged, as an edit does. */
    fun notifyValueChanged() = onTextChanged(text)

    /**
     * clearFocus fires the focus listener only if the field had focus; the explicit
     * setBackground(false) restores the default background either way, unless an error is showing.
     */
    fun dismissFocus() {
        binding.editText.clearFocus()
        setBackground(false)
    }

    /**
     * Puts the cursor after the last character; an absent editable gives position 0.
     */
    fun moveCursorToEnd() {
        binding.editText.setSelection(
            binding.editText.text?.length ?: 0
        )
    }

    fun setErrorMessage(errorMessage: String) {
        binding.textErrorMessage.text = errorMessage
    }

    /**
     * The message's visibility is animated only while it is not yet visible; true also applies the
     * error background, and false leaves the background as it is.
     */
    fun showError(visible: Boolean) {
        if (binding.textErrorMessage.visibility != View.VISIBLE) {
            binding.textErrorMessage.animateTextVisibility(visible)
        }
        if (visible) {
            binding.layoutTextInput.setBackgroundResource(errorBackgroundRes)
        }
    }

    /**
     * Reapplies the hint text style on every call, along with the new hint.
     */
    fun setHint(hint: CharSequence) {
        binding.layoutTextInput.hint = hint
        binding.layoutTextInput.setHintTextAppearance(R.style.Text12SemiBoldStyle)
    }

    fun setInputType(value: Int) {
        binding.editText.inputType = value
    }

    fun setPlaceHolderText(text: String) {
        binding.layoutTextInput.placeholderText = text
    }


    /**
     * A stateListener or focusCallback that changes the background overrides the one set here,
     * since both run after it.
     */
    private fun handleFocusChange(view: GiftCardEditTextView, hasFocus: Boolean) {
        setBackground(hasFocus)
        for (listener in view.stateListeners) {
            listener(hasFocus)
        }
        view.focusCallback(hasFocus)
    }
}

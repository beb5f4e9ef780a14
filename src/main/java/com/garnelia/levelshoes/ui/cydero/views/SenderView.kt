/*
 * Collects the sender's name and e-mail in two GiftCardEditTextView fields, plus a gift message in
 * a plain Material text field, and shows how many message characters remain. The watcher set up in
 * init updates the counter and clears the message error on each edit. senderData reads all three
 * values afresh on each access. validate relies on the checks that were given to the two edit
 * fields, and the message itself is not checked.
 */
package com.garnelia.levelshoes.ui.cydero.views

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.viewbinding.ViewBindings
import app.databinding.ViewSenderBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import inpututils.toInputText

class SenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    val binding: ViewSenderBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_sender, this, false)
        // Each lookup throws a NullPointerException with the resource name when the layout lacks
        // that child; the later ones are also used directly by the message watcher.
        val layoutEditSenderEmail =
            ViewBindings.findChildViewById<View>(view, R.id.layoutEditSenderEmail) as GiftCardEditTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.layoutEditSenderEmail)
                )
        val layoutEditSenderName =
            ViewBindings.findChildViewById<View>(view, R.id.layoutEditSenderName) as GiftCardEditTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.layoutEditSenderName)
                )
        val textCounter = ViewBindings.findChildViewById<View>(view, R.id.textCounter) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textCounter)
            )
        val textInputEditMessage =
            ViewBindings.findChildViewById<View>(view, R.id.textInputEditMessage) as TextInputEditText?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.textInputEditMessage)
                )
        val textLayoutGiftMessage =
            ViewBindings.findChildViewById<View>(view, R.id.textLayoutGiftMessage) as TextInputLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.textLayoutGiftMessage)
                )
        val textMessage = ViewBindings.findChildViewById<View>(view, R.id.textMessage) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textMessage)
            )
        val textTitle = ViewBindings.findChildViewById<View>(view, R.id.textTitle) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textTitle)
            )
        binding = ViewSenderBinding.bind(view)
        addView(binding.root)
        binding.textInputEditMessage.addTextChangedListener { editable ->
            val currentLength = editable?.length ?: 0
            // Remaining count is counterMaxLength minus the current length: with a maximum of 200
            // and 15 characters typed, 185 goes into the characters_count string.
            val text = context.getString(
                R.string.characters_count,
                textLayoutGiftMessage.counterMaxLength - currentLength
            )
            textCounter.text = text
            // Any error shown on the message layout is cleared as soon as the text changes.
            textLayoutGiftMessage.error = null
        }
    }


    val senderData: Triple<String, String, String>
        get() {
            val email = binding.layoutEditSenderEmail.text
            val name = binding.layoutEditSenderName.text
            // The message is read from its layout through toInputText rather than from the edit
            // text directly.
            val message = binding.textLayoutGiftMessage.toInputText()
            // Name comes before email, unlike the recipient's pair.
            return Triple(name, email, message)
        }

    /**
     * The name is always checked; the e-mail only for guests, since a signed-in sender's e-mail
     * comes from the account.
     */
    fun validate(isGuest: Boolean): Boolean {
        val nameValid = binding.layoutEditSenderName.validate()
        // For a signed-in sender the short-circuit skips the e-mail check entirely, so it is not
        // run at all.
        val emailValid = !isGuest || binding.layoutEditSenderEmail.validate()
        return nameValid && emailValid
    }

    companion object

}

/*
 * Groups two GiftCardEditTextView fields, for the recipient's e-mail and name, under a title, and
 * exposes their text and a combined check. recipientData reads both fields afresh on each access,
 * and validate uses the check each field was given.
 */
package com.garnelia.levelshoes.ui.cydero.views

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import app.databinding.ViewRecipientBinding

class RecipientView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    val binding: ViewRecipientBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_recipient, this, false)
        // Each lookup throws a NullPointerException with the resource name when the layout lacks
        // that child, so construction fails early.
        val layoutEditRecipientEmail =
            ViewBindings.findChildViewById<View>(view, R.id.layoutEditRecipientEmail) as GiftCardEditTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.layoutEditRecipientEmail)
                )
        val layoutEditRecipientName =
            ViewBindings.findChildViewById<View>(view, R.id.layoutEditRecipientName) as GiftCardEditTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.layoutEditRecipientName)
                )
        val textTitle = ViewBindings.findChildViewById<View>(view, R.id.textTitle) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textTitle)
            )
        // The layout's root must be a ConstraintLayout, or this cast throws; the bound root
        // becomes this view's child.
        val root = view as ConstraintLayout
        binding = ViewRecipientBinding.bind(root)
        addView(root)
    }

    /**
     * First is the e-mail, second the name, both read from the fields' current text.
     */
    val recipientData: Pair<String, String>
        get() {
            val email = binding.layoutEditRecipientEmail.text
            val name = binding.layoutEditRecipientName.text
            return Pair(email, name)
        }

    /** Runs the check of each field, the second one too when the first fails. */
    fun validate(): Boolean {
        val nameValid = binding.layoutEditRecipientName.validate()
        val emailValid = binding.layoutEditRecipientEmail.validate()
        return nameValid && emailValid
    }

}

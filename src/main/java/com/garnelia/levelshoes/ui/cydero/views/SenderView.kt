package com.garnelia.levelshoes.ui.cydero.views

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.viewbinding.ViewBindings
import com.google.android.material.datepicker.e_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import inpututils.toInputText
import models.SenderData

/**
 * Sender email and name fields, plus a gift message with a remaining-characters counter.
 */
class SenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: e_2

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_sender, this, false)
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
        // The views are passed positionally, so reordering them changes which view each binding
        // field holds.
        binding = e_2(
            view as ConstraintLayout,
            layoutEditSenderEmail,
            layoutEditSenderName,
            textCounter,
            textInputEditMessage,
            textLayoutGiftMessage,
            textMessage,
            textTitle,
            4
        )
        addView(binding.a())
        (binding.f as TextInputEditText).addTextChangedListener { editable ->
            val currentLength = editable?.length ?: 0
            // Shows characters left as counterMaxLength minus the current length, e.g. 200 − 45
            // typed gives 155. The counter is only set on edits, so before the first change it
            // shows the layout's own text.
            val text = context.getString(
                R.string.characters_count,
                textLayoutGiftMessage.counterMaxLength - currentLength
            )
            textCounter.text = text
            // Any edit to the message clears an error previously set on its layout.
            textLayoutGiftMessage.error = null
        }
    }


    val senderData: SenderData
        get() {
            // These casts throw ClassCastException if the binding field holds a different view
            // type.
            val email = (binding.c as GiftCardEditTextView).text
            val name = (binding.d as GiftCardEditTextView).text
            val message = (binding.g as TextInputLayout).toInputText()
            // SenderData takes name before email, unlike RecipientData.
            return SenderData(name, email, message)
        }

    companion object

}

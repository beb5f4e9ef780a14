/*
 * A header view that inflates a contact-info layout into itself, collects ten child views into a
 * MultiLayoutBinding and wires click listeners on the icon and phone views. Setters then write
 * text into the binding's fields. Changes to child views are animated by a LayoutTransition. The
 * two callback properties are kept here for other code to read, since nothing in this class
 * invokes them.
 */
package com.garnelia.levelshoes.utils

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import app.databinding.MultiLayoutBinding
import app.analytics4.ContactInfoHeaderClickListener

class ContactInfoExpandableHeader : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, 0
    )

    val binding: MultiLayoutBinding

    /**
     * Without the JvmName on the setter below, this property's generated setter would have the
     * same JVM name and signature as that method and clash with it.
     */
    var onMobileNumberClick: Function0<Unit>? = null
    var onExpanded: Function0<Unit>? = null

    /** Sets what a tap on the mobile number runs. */
    @JvmName("setMobileNumberClick")
    fun setOnMobileNumberClick(listener: () -> Unit) {
        onMobileNumberClick = listener
    }

    init {
        // Passing this as root attaches the inflated children directly under this
        // ConstraintLayout. The findViewById lookups that follow depend on that.
        LayoutInflater.from(getContext())
            .inflate(R.layout.view_expandable_header_body_contact_info, this)
        // findViewById returns null when the layout lacks the id. Each lookup fails at
        // construction with the missing resource name rather than later with a bare null.
        val contactInfo = findViewById<MaterialTextView>(R.id.contact_info)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.contact_info))
        val contactInfoText = findViewById<MaterialTextView>(R.id.contact_info_text)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.contact_info_text))
        val email = findViewById<MaterialTextView>(R.id.email)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.email))
        val emailDivider = findViewById<AppCompatImageView>(R.id.email_divider)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.email_divider))
        val groupContactInfo = findViewById<Group>(R.id.group_contact_info)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.group_contact_info))
        val icon = findViewById<AppCompatImageView>(R.id.icon)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.icon))
        val phone = findViewById<MaterialTextView>(R.id.phone)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.phone))
        val phoneDivider = findViewById<AppCompatImageView>(R.id.phone_divider)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.phone_divider))
        val phoneTime = findViewById<MaterialTextView>(R.id.phone_time)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.phone_time))
        val phoneTimeDivider = findViewById<AppCompatImageView>(R.id.phone_time_divider)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.phone_time_divider))
        binding = MultiLayoutBinding(
            this,
            contactInfo,
            contactInfoText,
            email,
            emailDivider,
            groupContactInfo,
            icon,
            phone,
            phoneDivider,
            phoneTime,
            phoneTimeDivider
        )
        // Both clicks go through the same listener class with this view and a different integer.
        // That listener, not this view, decides what each click does.
        icon.setOnClickListener(ContactInfoHeaderClickListener(this, 1))
        phone.setOnClickListener(ContactInfoHeaderClickListener(this, 0))
        // Full parent width, with height wrapped to the children.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Animates layout changes such as the secondary text becoming visible in
        // setContactInfoText.
        layoutTransition = LayoutTransition()
    }

    fun setContactInfoText(text: String) {
        // Visibility is set before the text, so calling this reveals the field, which the layout
        // may start hidden. No setter here hides it again.
        binding.secondaryText.visibility = VISIBLE
        binding.secondaryText.text = text
    }

    fun setEmail(text: String) {
        binding.tertiaryText.text = text
    }

    fun setHeader(text: String) {
        binding.primaryText.text = text
    }

    /**
     * The binding field holds a more general type, so it is cast to MaterialTextView. The cast
     * throws if the binding holds a different view type.
     */
    fun setPhone(text: String) {
        (binding.subtitleText as MaterialTextView).text = text
    }

    fun setPhoneTime(text: String) {
        (binding.inputField as MaterialTextView).text = text
    }
}

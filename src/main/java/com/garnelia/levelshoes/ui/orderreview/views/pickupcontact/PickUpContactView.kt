/*
 * Shows who collects the order as one styled block of text. With no contact it shows a prompt with
 * a plus icon instead, and with a contact it shows an edit icon. Taps on the text or the icon go
 * to clickListener, which setOnClickListener replaces. setLoading dims those two views, stops them
 * taking taps and shows a progress bar until it is called with false.
 */
package com.garnelia.levelshoes.ui.orderreview.views.pickupcontact

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.garnelia.levelshoes.data.models.orderreview.ClickAndCollect
import com.levelshoes.R
import com.levelshoes.databinding.ViewPickupContactBinding

/**
 * Who collects the order: the contact's name, email and phone, or a prompt to add one.
 */
class PickUpContactView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding = ViewPickupContactBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Read at tap time, so it can be set at any point. While it is null, taps do nothing.
     */
    var clickListener: (() -> Unit)? = null
    init {
        addView(binding.root)
        // Only these two views react, not the container.
        listOf(binding.image, binding.textDescription).forEach { it.setOnClickListener { clickListener?.invoke() } }
    }

    /**
     * Only stores the function. The view's own View listener is left untouched.
     */
    fun setOnClickListener(onClickListener: () -> Unit) {
        clickListener = onClickListener
    }

    /** Shows [contact] as the pick-up contact. */
    fun setContact(contact: ClickAndCollect.PickUpContact) = setUi(contact)

    /**
     * While loading, the contact is dimmed and ignores taps.
     */
    fun setLoading(isLoading: Boolean) {
        binding.textDescription.alpha = if (isLoading) 0.5f else 1f
        binding.textDescription.isClickable = !isLoading
        binding.image.isClickable = !isLoading
        binding.progressBar.isVisible = isLoading
    }

    fun setUi(contact: ClickAndCollect.PickUpContact?) {
        // The title returns to its own colour once a review is shown again.
        binding.textTitle.setTextColor(ContextCompat.getColor(context, R.color.black_161515))
        contact?.let {
            val context = binding.root.context
            val message = SpannableStringBuilder().apply {
                // Missing parts become empty, so a contact with no name still adds the line " \n".
                val fullName = "${it.name?.firstName.orEmpty()} ${it.name?.lastName.orEmpty()}\n"
                // currentIndex marks where each piece starts, so each span covers only that piece.
                var currentIndex = length
                append(fullName)

                setSpan(TextAppearanceSpan(context, R.style.TextSemiBoldStyle), currentIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                currentIndex = length
                append("${it.email.orEmpty()}\n")
                setSpan(TextAppearanceSpan(context, R.style.TextRegularStyle), currentIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                currentIndex = length
                val phone = "${it.phone?.phoneCode.orEmpty()} ${it.phone?.phoneNumber.orEmpty()}"
                // U+202A (left-to-right embedding) and U+202C (pop directional formatting) keep
                // the "+", the code and the number in order inside right-to-left text. The "+" is
                // added even when the code is empty.
                append("\u202A+$phone\u202C")
                setSpan(TextAppearanceSpan(context, R.style.TextRegularStyle), currentIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.textDescription.text = message
            binding.image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_20))
        } ?: kotlin.run {
            binding.textDescription.text = context.getString(R.string.pickup_contact_view_description)
            binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_20))
        }
    }
}

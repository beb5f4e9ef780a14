/*
 * Renders the delivery-address step of order review as a styled description, an icon and a change
 * link, all inflated from one layout and routed to two optional click listeners. Callers must fill
 * deliveryAddresses before calling showSelectedAddress, which resolves the selected id against
 * that list. If the id is missing from the list, the view falls back to an add-address prompt.
 * setLoadingState swaps the change link for a progress bar.
 */
package com.garnelia.levelshoes.ui.orderreview.views.address

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.garnelia.levelshoes.data.models.orderreview.AddressModel
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.levelshoes.R
import com.levelshoes.databinding.ViewDeliveryAddressBinding
import sk.OnAddDeliveryAddressListener
import sk.OnChangeDeliveryAddressListener

class DeliveryAddressView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    var onChangeDeliveryAddressListener: OnChangeDeliveryAddressListener? = null

    var onAddDeliveryAddressListener: OnAddDeliveryAddressListener? = null

    @JvmField
    var placeholderText: String = ""
    private val binding: ViewDeliveryAddressBinding

    @JvmField
    var deliveryAddresses: List<HomeDelivery.DeliveryAddress> = emptyList()

    init {
        // Inflating with attachToRoot false and then calling addView makes the layout a child of
        // this ConstraintLayout while still handing the root to the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.view_delivery_address, this, false)
        binding = ViewDeliveryAddressBinding.bind(view)
        addView(view)
        // The icon and the description both call the add listener, even when an address is already
        // shown. Listeners are read at click time, so they can be assigned after construction.
        listOf(binding.imageDeliveryAddress, binding.textDeliveryAddressDescription).forEach {
            it.setOnClickListener {
                onAddDeliveryAddressListener?.onAddDeliveryAddress()
            }
        }
        binding.textDeliveryAddressChange.setOnClickListener {
            onChangeDeliveryAddressListener?.onChangeDeliveryAddress()
        }
    }

    fun showSelectedAddress(selectedAddressId: String) {
        val deliveryAddress =
            deliveryAddresses.firstOrNull { it.id == selectedAddressId }
        val deliveryAddressDescription: CharSequence
        @DrawableRes val icon: Int
        if (deliveryAddress != null) {
            icon = R.drawable.ic_edit_20

            val addressModel = deliveryAddress.model.asModel<AddressModel>()
            // If the model is not an AddressModel, the secondary text is empty, but the name and
            // the edit icon still show.
            val secondaryText = if (addressModel != null) {
                // The first component is the number and the second is the country code. For
                // example, number 501234567 with code 971 renders as +971 501234567.
                val (number, countryCode) = addressModel.phone

                val addressBefore = deliveryAddress.addressText
                // Keep the phone number left-to-right inside right-to-left text
                val phoneNumber = "\u202a+$countryCode $number\u202c"
                val email = addressModel.email

                val addressDescription = "$addressBefore\n$phoneNumber\n$email"

                addressDescription
            } else {
                ""
            }

            val spannableString = SpannableStringBuilder()

            // The builder starts empty, so for the name Home the first span covers 0 to 4. The
            // newline then sits at 4, and the second span runs from 5 to the end.
            var startIndex = spannableString.length
            spannableString.append(deliveryAddress.name)
            var endIndex = spannableString.length
            // SPAN_EXCLUSIVE_EXCLUSIVE stops later appends from inheriting this style, so the
            // newline and secondary text get only their own span.
            spannableString.setSpan(
                TextAppearanceSpan(context, R.style.RegularPrice),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.append("\n")
            startIndex = spannableString.length
            spannableString.append(secondaryText)
            endIndex = spannableString.length
            spannableString.setSpan(
                TextAppearanceSpan(context, R.style.OrderReviewTextRegularStyle),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The built text and its spans are copied into a non-editable SpannableString before
            // being set on the view.
            deliveryAddressDescription = SpannableString(spannableString)
        } else {
            // Without a matched address, the description is plain unstyled text and the icon
            // becomes a plus.
            deliveryAddressDescription = context.getString(R.string.order_review_add_a_delivery_address)
            icon = R.drawable.ic_plus_20
        }
        binding.textDeliveryAddressDescription.text = deliveryAddressDescription
        binding.imageDeliveryAddress.setImageDrawable(ContextCompat.getDrawable(context, icon))
    }

    fun setEnabledState(isEnabled: Boolean) {
        binding.textDeliveryAddressDescription.alpha = if (isEnabled) 0.5f else 1f
        binding.textDeliveryAddressDescription.isClickable = !isEnabled
        binding.imageDeliveryAddress.alpha = if (isEnabled) 0.5f else 1f
        binding.imageDeliveryAddress.isClickable = !isEnabled
        binding.textDeliveryAddressChange.alpha = if (isEnabled) 0.5f else 1f
        binding.textDeliveryAddressChange.isClickable = !isEnabled
    }

    /**
     * Loading dims the description and icon to half opacity and blocks their clicks. The change
     * link is hidden outright instead of being dimmed, and the progress bar takes its place.
     */
    fun setLoadingState(isLoading: Boolean) {
        binding.textDeliveryAddressDescription.alpha = if (isLoading) 0.5f else 1f
        binding.textDeliveryAddressDescription.isClickable = !isLoading
        binding.imageDeliveryAddress.alpha = if (isLoading) 0.5f else 1f
        binding.imageDeliveryAddress.isClickable = !isLoading
        binding.textDeliveryAddressChange.isVisible = !isLoading
        binding.progressBarDeliveryAddress.isVisible = isLoading
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

package com.garnelia.levelshoes.ui.orderreview.views.address.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.levelshoes.R
import com.levelshoes.databinding.ViewDeliveryAddressBinding
import app.orderreview.buildAddressText

class DeliveryAddressView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    var onAddDeliveryAddressListener: (() -> Unit)? = null

    var onChangeDeliveryAddressListener: (() -> Unit)? = null

    /**
     * attachToRoot is true, so the inflated layout is added under this view.
     */
    val binding: ViewDeliveryAddressBinding =
        ViewDeliveryAddressBinding.inflate(LayoutInflater.from(context), this, true)

    private var addresses: List<HomeDelivery.Address> = emptyList()

    private var isChangeAvailable = true

    init {
        // The icon and the description both fire the add listener. It is read at click time, so it
        // may be assigned after construction, and a null one makes the click do nothing.
        listOf(binding.imageDeliveryAddress, binding.textDeliveryAddressDescription)
            .forEach { it.setOnClickListener { onAddDeliveryAddressListener?.invoke() } }
        binding.textDeliveryAddressChange.setOnClickListener {
            onChangeDeliveryAddressListener?.invoke()
        }
    }

    /**
     * Shows the delivery address of [homeDelivery]. Guests have a single address, so only signed-in
     * users get the link to change it for another saved one.
     */
    fun bind(homeDelivery: HomeDelivery, isGuest: Boolean) {
        addresses = homeDelivery.addresses
        binding.textTitle.setTextColor(ContextCompat.getColor(context, R.color.black_161515))
        setError(null)
        displaySelectedAddress(homeDelivery.selectedAddressId)
        binding.textDeliveryAddressChange.isVisible = !isGuest && addresses.size > 1
        isChangeAvailable = binding.textDeliveryAddressChange.isVisible
    }

    /**
     * Shows [message] under the address, or hides it when null or empty.
     */
    fun setError(message: String?) {
        binding.textError.text = message
        binding.textError.isVisible = !message.isNullOrEmpty()
    }

    /** Shows the address with this id as the selected one. */
    fun setAddress(addressId: String) = displaySelectedAddress(addressId)

    /** Shows the prompt to add an address, as when no address is selected. */
    fun showNothingSelected() = displaySelectedAddress(null)

    /** Shows [address] as the selected delivery address; null shows the prompt to add one. */
    fun showSelectedAddress(address: HomeDelivery.Address?) {
        if (address == null) return showNothingSelected()
        if (addresses.none { it.id == address.id }) addresses = addresses + address
        displaySelectedAddress(address.id)
    }


    fun displaySelectedAddress(selectedDeliveryAddressId: String?) {
        // Display the selected address status
        val selectedAddress = addresses.find { it.id == selectedDeliveryAddressId }
        val message = when (selectedAddress) {
            null -> {
                // Selected address is null (either no addresses were yet added,
                // or delivery address is not one of the addresses)
                Pair(
                    context.getString(R.string.delivery_address_view_add),
                    R.drawable.ic_plus_20
                )
            }
            else -> {
                // Selected address is a valid address
                Pair(
                    selectedAddress.buildAddressText(context),
                    R.drawable.ic_edit_20
                )
            }
        }

        val (text, iconRes) = message
        binding.textDeliveryAddressDescription.text = text
        ContextCompat.getDrawable(context, iconRes).also { binding.imageDeliveryAddress.setImageDrawable(it) }
    }

    /**
     * true means disabled. Unlike setLoading, the change link stays visible but is dimmed and made
     * non-clickable. Both methods write the same alpha and clickable fields, so whichever is
     * called last wins.
     */
    fun setEnabledState(isDisabledState: Boolean) {
        binding.textDeliveryAddressDescription.alpha = if (isDisabledState) 0.5f else 1f
        binding.textDeliveryAddressDescription.isClickable = isDisabledState.not()
        binding.imageDeliveryAddress.alpha = if (isDisabledState) 0.5f else 1f
        binding.imageDeliveryAddress.isClickable = isDisabledState.not()
        binding.textDeliveryAddressChange.alpha = if (isDisabledState) 0.5f else 1f
        binding.textDeliveryAddressChange.isClickable = isDisabledState.not()
    }

    /**
     * While loading, the description and icon are dimmed to 0.5 alpha and ignore clicks, and the
     * change link is hidden while the progress bar is shown.
     */
    /** The address and the contact are shown in this view, so both load with it. */
    fun setAddressLoading(isLoading: Boolean) = setLoading(isLoading)

    fun setContactLoading(isLoading: Boolean) = setLoading(isLoading)

    fun setLoading(isLoading: Boolean) {
        binding.textDeliveryAddressDescription.alpha = if (isLoading) 0.5f else 1f
        binding.textDeliveryAddressDescription.isClickable = isLoading.not()
        binding.imageDeliveryAddress.alpha = if (isLoading) 0.5f else 1f
        binding.imageDeliveryAddress.isClickable = isLoading.not()
        binding.textDeliveryAddressChange.isVisible = isLoading.not()
        // The link stays hidden where bind hid it.
        if (!isChangeAvailable) binding.textDeliveryAddressChange.isVisible = false
        binding.progressBarDeliveryAddress.isVisible = isLoading
    }
}

/*
 * Shows one billing address, chosen by id from a cached list of delivery addresses, as text with
 * an edit icon, or an add prompt with a plus icon when the id is not in the list. setUi fills the
 * list and then shows the selected id, while showSelectedAddress adds an address the list lacks
 * before showing it. Taps on the icon or the text call the edit callback, and taps on the change
 * link call the change callback. setLoading dims and blocks the edit targets and swaps the change
 * link for a progress bar.
 */
package com.garnelia.levelshoes.ui.orderreview.views.address.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.levelshoes.R
import com.levelshoes.databinding.ViewBillingAddressBinding
import app.orderreview.buildAddressText

class BillingAddressView constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

  var onEditBillingAddressListener: (() -> Unit)? = null

  var onChangeBillingAddressListener: (() -> Unit)? = null

  val binding: ViewBillingAddressBinding = ViewBillingAddressBinding.inflate(LayoutInflater.from(context), this, true)

  private var addresses: List<HomeDelivery.Address> = emptyList()

  init {
    // The callback is read at each tap, so a listener assigned after construction still receives
    // it.
    val editAddressClickListener: (View) -> Unit = { onEditBillingAddressListener?.invoke() }
    listOf(binding.imageBillingAddress, binding.textBillingAddressDescription)
        .forEach { it.setOnClickListener(editAddressClickListener) }
    binding.textChangeBillingAddress.setOnClickListener {
      onChangeBillingAddressListener?.invoke()
    }
  }

  /** Shows the address with this id as the selected one. */
  fun setAddress(addressId: String) = displaySelectedAddress(addressId)

  /** Shows [address] as the selected billing address. */
  fun showSelectedAddress(address: HomeDelivery.Address) {
    // Appending keeps the id lookup in displaySelectedAddress from missing an address added
    // elsewhere, and the id check keeps entries unique.
    if (addresses.none { it.id == address.id }) addresses = addresses + address
    displaySelectedAddress(address.id)
  }


  fun displaySelectedAddress(selectedBillingAddressId: String?) {
    // Display the selected address status
    val selectedAddress = addresses.find { it.id == selectedBillingAddressId }
    // With cached ids "a" and "b", the id "c" or null finds nothing, so the add prompt and plus
    // icon are shown.
    val message = when (selectedAddress) {
      null -> {
        // Selected address is null (either no addresses were yet added,
        // or billing address is not one of the addresses)
        Pair(
            context.getString(R.string.billing_address_view_add),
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
    binding.textBillingAddressDescription.text = text
    ContextCompat.getDrawable(context, iconRes).also { binding.imageBillingAddress.setImageDrawable(it) }
  }

  fun setLoading(isLoading: Boolean) {
    binding.textBillingAddressDescription.alpha = if (isLoading) 0.5f else 1f
    // Blocking clicks keeps the edit callback from firing while data loads.
    binding.textBillingAddressDescription.isClickable = isLoading.not()
    binding.imageBillingAddress.alpha = if (isLoading) 0.5f else 1f
    binding.imageBillingAddress.isClickable = isLoading.not()
    binding.textChangeBillingAddress.isVisible = isLoading.not()
    binding.progressBarBillingAddress.isVisible = isLoading
  }

  /**
   * Shows [message] under the address, or hides it when null or empty.
   */
  fun setError(message: String?) {
    binding.textError.text = message
    binding.textError.isVisible = !message.isNullOrEmpty()
  }

  fun setUi(homeDelivery: HomeDelivery?) {
    if (homeDelivery == null) {
      addresses = emptyList()
    } else {
      // The list has to be set first, because the next call looks the id up in it.
      this.addresses = homeDelivery.addresses
      displaySelectedAddress(homeDelivery.selectedBillingAddressId)
    }
  }
}

package com.garnelia.levelshoes.ui.orderreview

import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery

/** What the user did in the address sheet: add a new address, or pick one of the list. */
sealed class AddressSelection {
    abstract val address: HomeDelivery.Address

    data class AddAddress(override val address: HomeDelivery.Address) : AddressSelection()
    data class SelectAddress(override val address: HomeDelivery.Address) : AddressSelection()
}

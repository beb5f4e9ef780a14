package com.garnelia.levelshoes.ui.orderreview

import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery

/** Whether the order has a delivery address chosen, and which. */
sealed class DeliveryState {
    object NoAddressSelected : DeliveryState()
    data class AddressSelected(val deliveryAddress: HomeDelivery.Address) : DeliveryState()
}

package com.garnelia.levelshoes.ui.orderreview

import com.garnelia.levelshoes.data.models.orderreview.FulfilmentOption

/** The fulfilment options the order offers, and the id of the one chosen. */
data class ShipmentCart(
    val fulfilmentOptions: List<FulfilmentOption>,
    val selectedFulfilmentType: String?,
)

/** How the order reaches the customer. */
enum class ShipmentType {
    HomeDelivery,
    ClickAndCollect;

    companion object {
        /** Click and collect when the response carries it, home delivery otherwise. */
        fun of(hasClickAndCollect: Boolean): ShipmentType = if (hasClickAndCollect) ClickAndCollect else HomeDelivery
    }
}

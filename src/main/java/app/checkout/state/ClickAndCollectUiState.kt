/*
 * Holds a click-and-collect pickup address and contact, either of which may be null.
 */
package app.checkout.state

import com.garnelia.levelshoes.data.models.orderreview.ClickAndCollect

data class ClickAndCollectUiState(
    val address: ClickAndCollect.Address?,
    val pickUpContact: ClickAndCollect.PickUpContact?
)

/*
 * Wraps a HomeDelivery, which cannot be null, as UI state.
 */
package app.checkout.state

import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery

data class HomeDeliveryUiState(
    val homeDelivery: HomeDelivery
)

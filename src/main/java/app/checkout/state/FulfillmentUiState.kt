/*
 * Pairs click-and-collect and home-delivery state; either one may be null.
 */
package app.checkout.state

data class FulfillmentUiState(
    val clickAndCollectUiState: ClickAndCollectUiState?,
    val homeDeliveryUiState: HomeDeliveryUiState?
)

/*
 * Holds the delivery message, stock and region data for one cart line, plus flags for its shimmer
 * and loaders.
 */
package ui.model

import com.garnelia.levelshoes.data.models.shoppingbag.cart.Sibling

/**
 * With all defaults, an instance shows the shimmer, hides both loaders and has empty text and no
 * siblings.
 */
data class DeliveryPromiseUiState(
    val deliveryMessage: String = "",
    val stockQuantity: Int = -1,
    val stockStatus: String = "",
    val siblings: List<Sibling> = emptyList(),
    val selectedRegionId: String = "",
    val regionLabel: String = "",
    val isDisplayCityName: Boolean = false,
    val isShimmerVisible: Boolean = true,
    val isSizeLoaderVisible: Boolean = false,
    val isQuantityLoaderVisible: Boolean = false
)

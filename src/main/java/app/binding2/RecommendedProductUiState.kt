package app.binding2

import com.garnelia.levelshoes.data.models.ProductAnalytics
import com.garnelia.levelshoes.data.models.ProductImage

/**
 * UI state for a single recommended product.
 */
data class RecommendedProductUiState(
    val sku: String?,
    val vpn: String?,
    val id: String?,
    val name: String?,
    val brandName: String?,
    val image: ProductImage?,
    val originalPrice: String,
    val salePrice: String?,
    val slotId: String?,
    val analytics: ProductAnalytics?,
)

/*
 * Holds the display-ready state of one cart line: its ids, prices already formatted as text, its
 * size options and its delivery-promise state.
 */
package ui.model

import com.garnelia.levelshoes.data.models.common.Image
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item

/**
 * A null salePrice or discountPercentage means the item has no sale price or discount to show.
 */
data class CartProductUiState(
    val productId: Int,
    val cartItemId: Int,
    val sku: String,

    val vpn: String,
    val image: Image?,
    val brandName: String,
    val name: String,

    val originalPrice: String,
    val salePrice: String?,
    val discountPercentage: String?,
    val productType: String,
    val isReturnable: Boolean,
    val quantity: Int,
    val sizes: List<ProductSizeState>,
    val sizeGuideRegionLabel: String?,
    val sizeLabel: String,
    val deliveryPromise: DeliveryPromiseUiState,
    val giftCard: Item.GiftCardDetails?,
    val dropInfo: Item.DropInfo?

)

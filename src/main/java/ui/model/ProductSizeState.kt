package ui.model

import com.garnelia.levelshoes.data.models.common.Image
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item

/**
 * One size option of a product, as the size selector lists it.
 */
data class ProductSizeState(
    val vpn: String,
    val label: String,
    val siblingSku: String,
    val cartItemId: Int,            // product cart item
    val stockQuantity: Int,
    val sizeId: Int,                // product size id
    val itemQuantity: Int,
    val sku: String,
    val apiUrl: String,
    val title: String,
    val description: List<String>,
    val image: Image?,
    val dropInfo: Item.DropInfo?
)

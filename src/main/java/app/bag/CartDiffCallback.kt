/*
 * Tells DiffUtil how two snapshots of bag items differ, so the list updates only the rows that
 * changed. Rows are matched by product ID. A matched row is rebound only when one of its shown
 * fields or delivery-promise flags changes.
 */
package app.bag

import androidx.recyclerview.widget.DiffUtil
import ui.model.CartProductUiState

class CartDiffCallback(
    val oldList: List<CartProductUiState>,
    val newItems: List<CartProductUiState>
) : DiffUtil.Callback() {

    /**
     * Two rows with the same product ID but different cart item IDs still count as the same item,
     * and the content check then reports a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Same item if same product ID
        return oldList[oldItemPosition].productId == newItems[newItemPosition].productId
    }

    /**
     * Compares identity, price, quantity and size fields plus the delivery-promise loaders,
     * shimmer, message and stock. A change in any one makes DiffUtil rebind the row, while fields
     * left out here, such as the image, do not.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return (oldItem.cartItemId == newItem.cartItemId &&
                oldItem.originalPrice == newItem.originalPrice &&
                oldItem.salePrice == newItem.salePrice &&
                oldItem.discountPercentage == newItem.discountPercentage &&
                oldItem.productType == newItem.productType &&
                oldItem.isReturnable == newItem.isReturnable &&
                oldItem.quantity == newItem.quantity) &&
                oldItem.deliveryPromise.isQuantityLoaderVisible == newItem.deliveryPromise.isQuantityLoaderVisible &&
                oldItem.sku == newItem.sku &&
                oldItem.sizeLabel == newItem.sizeLabel &&
                oldItem.deliveryPromise.isSizeLoaderVisible == newItem.deliveryPromise.isSizeLoaderVisible &&
                oldItem.deliveryPromise.deliveryMessage == newItem.deliveryPromise.deliveryMessage && oldItem.deliveryPromise.isShimmerVisible == newItem.deliveryPromise.isShimmerVisible &&
                oldItem.deliveryPromise.stockQuantity == newItem.deliveryPromise.stockQuantity
    }


    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newItems.size
}

package app.wishlist

import androidx.recyclerview.widget.DiffUtil
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse

/**
 * Items match by vpn, while contents compare the whole product, so any changed field of the same
 * product triggers a rebind.
 */
class WishListDiffCallback : DiffUtil.ItemCallback<WishListResponse.ProductList.Product>() {

    override fun areItemsTheSame(
        oldItem: WishListResponse.ProductList.Product,
        newItem: WishListResponse.ProductList.Product
    ): Boolean {
        return oldItem.vpn == newItem.vpn
    }

    override fun areContentsTheSame(
        oldItem: WishListResponse.ProductList.Product,
        newItem: WishListResponse.ProductList.Product
    ): Boolean {
        return oldItem == newItem
    }
}

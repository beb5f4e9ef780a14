/*
 * Holds the wishlist payload: the saved entries in wishlist, their product details in productList,
 * recommendation carousels and the content for an empty state. Its accessors turn a missing list
 * into an empty list or zero, so callers need no null checks on these collections. Nothing here
 * joins entries to products, and each list is read on its own.
 */
package com.garnelia.levelshoes.data.models.wishlist

import com.garnelia.levelshoes.data.models.CampaignConfig
import com.garnelia.levelshoes.data.models.common.Image
import com.garnelia.levelshoes.data.models.shoppingbag.cart.ItemAnalytics

data class WishListResponse(
    val productList: ProductList?,
    val wishlist: WishList?,
    val wishlistViewSimilarCarousel: WishlistDyCampaign?,
    val wishlistRecommendationCarousel: List<WishlistDyCampaign>?,
    val maxInStockForWishlistRecommendations: Int,
    val emptyModel: EmptyModel?
) {
    // First recommendation carousel whose identifier is "similarProducts"
    val curatedForYou: WishlistDyCampaign?
        get() = wishlistRecommendationCarousel?.firstOrNull {
            // Yields null when the carousel list is null or no entry matches, and the match is
            // exact and case-sensitive.
            it.identifier == "similarProducts"
        }
    fun getProducts(): List<ProductList.Product> {
        return productList?.products ?: emptyList()
    }

    /**
     * Counts wishlist entries rather than products, so with three entries and a null productList
     * this returns 3 while getProducts returns an empty list.
     */
    fun getTotalNumberOfProducts(): Int {
        return wishlist?.items?.size ?: 0
    }

    fun getWishListItems(): List<WishList.Item> {
        return wishlist?.items ?: emptyList()
    }

    data class EmptyModel(
        val title: String,
        val description: String,
        val image: Image
    )

    data class ProductList(
        val products: List<Product>?
    ) {
        /**
         * Only image, both prices, discountPercentage, badges and dropInfo are declared nullable,
         * and the other fields are typed as always present.
         */
        data class Product
        (
            val id: String,
            val brandName: String,
            val name: String,
            val vpn: String,
            val image: Image?,
            val productType: String,
            val originalPrice: String?,
            val salePrice: String?,
            val discountPercentage: String?,
            val badges: List<Badge>?,
            val isInStock: Boolean,
            val imagePreviewGallery: List<Image>,
            val dropInfo: DropInfo?,
            val analytics: ItemAnalytics

        ) {
            /** The product's sku, which the product page opens by: its vpn. */
            val productSku: String
                get() = vpn

            data class DropInfo(
                val isDrop: Boolean,
                val authInvalidationDate: String
            )
            data class Badge(
                val text: String
            )
        }
    }


    data class WishList(
        val items: List<Item>?
    ) {
        data class Item(
            val vpn: String,
            val productID: String
        )
        {
            /** The product id under the name the shop-in-shop page reads. */
            val product_id: String get() = productID
        }
    }
    /**
     * identifier is the key that curatedForYou searches on.
     */
    data class WishlistDyCampaign(
        val dyCampaignConfig: CampaignConfig,
        val title: String?,
        val identifier: String
    )
}

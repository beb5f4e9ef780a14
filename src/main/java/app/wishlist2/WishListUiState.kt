/*
 * Holds the wish list screen's state as an immutable value that is changed through copy, with
 * defaults that describe an unloaded, empty list.
 */
package app.wishlist2

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse

data class WishListUiState(
    val loaderState: LoadingMode = LoadingMode.NONE,
    val totalNumberOfProducts: Int = 0,
    val products: List<WishListResponse.ProductList.Product> = emptyList(),
    val similarProducts: SimilarProducts = SimilarProducts(),
    val endReached: Boolean = false,
    val emptyModel: WishListResponse.EmptyModel? = null,
    val hasLoaded: Boolean = false,
    val messageEvent: UiMessage? = null
) {
    /**
     * Each read builds a new list of the products that are not in stock, so a caller can change it
     * without affecting the state.
     */
    val outOfStockProducts: ArrayList<WishListResponse.ProductList.Product>
        get() = products.filterTo(ArrayList()) { !it.isInStock }

    /**
     * Replaces the generated text, labelling the output UiState and listing every constructor
     * property in declaration order.
     */
    override fun toString(): String =
        "UiState(loaderState=" + loaderState + ", totalNumberOfProducts=" + totalNumberOfProducts +
            ", products=" + products + ", similarProducts=" + similarProducts + ", endReached=" + endReached +
            ", emptyModel=" + emptyModel + ", hasLoaded=" + hasLoaded + ", messageEvent=" + messageEvent + ")"
}

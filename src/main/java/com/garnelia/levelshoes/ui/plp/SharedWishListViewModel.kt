package com.garnelia.levelshoes.ui.plp

import androidx.lifecycle.ViewModel
import app.cart.WishListRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedHashSet
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [SharedWishListViewModel] Product Wishlist view model holding the product ids on the list.
 */
@HiltViewModel
class SharedWishListViewModel @Inject constructor(
    val wishListRepository: WishListRepository
) : ViewModel() {
    /**
     * Set of Product ID in the current WishList
     */
    val wishListIds = LinkedHashSet<String>()

    /**
     * Emits the vpns in repository order.
     */
    val wishListObserver : Flow<List<String>> = wishListRepository.items.map { products ->
        products.map { it.vpn }
    }
}

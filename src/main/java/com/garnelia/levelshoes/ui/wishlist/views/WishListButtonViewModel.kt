package com.garnelia.levelshoes.ui.wishlist.views

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.wishlist.ui.WishlistButtonModel
import app.wishlist.ui.wishListStatusCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.cart.WishListRepository

@HiltViewModel
class WishListButtonViewModel @Inject constructor(
    val repository: WishListRepository
): ViewModel()  {
    /**
     * Read from the repository once, when this view model is built.
     */
    val wishListState = repository.items

    /**
     * Adds the item to the wish list, or removes it when it is already there; [onResult] gets
     * whether the request succeeded.
     */
    fun toggleWishList(item: WishlistButtonModel, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            wishListStatusCoroutine(this@WishListButtonViewModel, item, onResult)
        }
    }
}

package com.garnelia.levelshoes.ui.wishlist.views

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cart.WishListRepository

@HiltViewModel
class WishListButtonViewModel @Inject constructor(
    val wishListRepository: WishListRepository
): ViewModel()  {
    /**
     * Read from the repository once, when this view model is built.
     */
    val wishListState = wishListRepository.items
}

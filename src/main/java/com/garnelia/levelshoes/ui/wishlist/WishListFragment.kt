package com.garnelia.levelshoes.ui.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel

import dagger.hilt.android.AndroidEntryPoint

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.bag2.SizeSelectorAction
import app.bag2.SizeSelectorBottomSheet
import app.utils.navigateIfPresentWithArgs
import app.wishlist2.WishListScreen
import app.wishlist2.addToBag
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.levelshoes.R
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * A class representing the WishList of a user.
 */

@AndroidEntryPoint
class WishListFragment : base.BaseFragment() {

    private val wishListViewModel: WishListViewModel by viewModels()
    /**
     * Shared with the activity, so size selection state outlives this fragment.
     */
    private val sharedSizeSelectorViewModel: SharedSizeSelectorViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Guests never see the list: the fragment pops itself and returns no view. Reading the
        // view model here still creates it, which starts its first wishlist load.
        if (wishListViewModel.registerRepository.appCache.isGuestUser()) {
            findNavController().popBackStack()
            return null
        }

        val composeView = ComposeView(requireContext())
        composeView.setContent {
            AppTheme.applyTheme {
                WishListScreen(
                    wishListViewModel,
                    mainViewModel,
                    sharedSizeSelectorViewModel,
                    onShowSizeSelector = ::showSizeSelector,
                    onNavigateToPdp = ::openProductDetails,
                    onNavigateToShoppingBag = ::openShoppingBag
                )
            }
        }
        return composeView
    }

    /**
     * Opens the size selector over the sizes the shared view model has loaded; the size picked
     * goes to the bag.
     */
    private fun showSizeSelector() {
        val sizeSelector = SizeSelectorBottomSheet.newInstance(SizeSelectorAction.ADD_TO_BAG) { size ->
            wishListViewModel.viewModelScope.launch { wishListViewModel.addToBag(size) }
        }
        if (!sizeSelector.isAdded) {
            sizeSelector.show(childFragmentManager, SizeSelectorBottomSheet.TAG)
        }
    }

    /**
     * Opens the product's details with the product as JSON.
     */
    private fun openProductDetails(product: String) {
        findNavController().navigateIfPresentWithArgs(
            R.id.action_wishListFragment_to_productDetailsFragment,
            bundleOf("product" to product)
        )
    }

    /**
     * Switches the bottom navigation to the shopping bag tab.
     */
    private fun openShoppingBag() {
        requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
            ?.selectedItemId = R.id.nav_shopping_bag
    }
}

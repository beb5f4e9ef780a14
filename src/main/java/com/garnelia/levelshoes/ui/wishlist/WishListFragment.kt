/*
 * Shows the wishlist as Compose content driven by a WishListViewModel scoped to this fragment,
 * next to size-selector and main view models shared across the activity. Guest users are sent back
 * at once by popping the navigation back stack. A size selector sheet restored by the child
 * fragment manager gets its update callback again in onCreate.
 */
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

import app.wishlist2.WishListComposeContent
import app.wishlist2.WishListFragmentActionHandler
import app.bag2.SizeSelectorBottomSheet

/**
 * A class representing the WishList of a user.
 */

@AndroidEntryPoint
class WishListFragment : base.BaseFragment() {

    /**
     * The first access creates the view model, and its init starts loading the first wishlist
     * page.
     */
    val wishListViewModel: WishListViewModel by viewModels()
    val sharedSizeSelectorViewModel: SharedSizeSelectorViewModel by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A size selector restored with the child fragment manager lost its callback; it gets it again.
        (childFragmentManager.findFragmentByTag("SizeSelectorBottomSheet") as? SizeSelectorBottomSheet)?.onItemSizeUpdated = WishListFragmentActionHandler(1, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Returning null creates no view, and the pop removes this destination before anything is
        // drawn.
        if (wishListViewModel.registerRepository.appCache.isGuestUser()) {
            findNavController().popBackStack()
            return null
        }

        val composeView = ComposeView(requireContext())
        composeView.setContent {
            WishListComposeContent(1, this)()
        }
        return composeView
    }
}

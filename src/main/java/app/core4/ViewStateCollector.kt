/*
 * Collects flow values for one of several screens, chosen by the kind fixed at construction.
 * Target is cast to the screen or callback that kind expects, and value to its payload type, so a
 * mismatched pair throws on the first emission. Kind 0 updates the cart count, kind 1 drives the
 * bag's size-update flow, and kinds 2, 3 and 5 pass booleans to onFlagChanged. Kind 4 refreshes
 * product-list wishlist state, and any other kind treats its values as progress.
 */
package app.core4

import androidx.compose.foundation.lazy.LazyListState
import androidx.core.view.isVisible
import app.bag.ShoppingBagActions
import app.bag2.SizeSelectorAction
import app.bag2.SizeSelectorBottomSheet
import ui.model.ErrorResult
import ui.model.LoadingResult
import ui.model.SuccessResult
import ui.model.UiResult
import app.plp.ProductListActions
import app.background.ActionRunner
import app.analytics4.AppUtils
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import com.garnelia.levelshoes.ui.common.views.WishListNotificationView
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> (this.target as MainActivity).updateCartCount((value as Number).toInt())
            1 -> {
                val result = value as UiResult
                // Loading shows the bag's loading state. Success hides it and opens the size
                // selector for updating a size. An error shows a snackbar, and the bag state is
                // left unchanged.
                if (result is LoadingResult) {
                    val fragment = this.target as ShoppingBagFragment
                    fragment.setLoadingState(true)
                } else if (result is SuccessResult) {
                    val fragment = this.target as ShoppingBagFragment
                    fragment.setLoadingState(false)
                    // A new bottom sheet is created on every success, wired to ShoppingBagActions
                    // kind 14.
                    val sizeSelector = SizeSelectorBottomSheet.newInstance(
                        SizeSelectorAction.UPDATE_SIZE,
                        ShoppingBagActions(fragment, 14)
                    )
                    val childFragmentManager = fragment.childFragmentManager
                    if (!sizeSelector.isAdded) {
                        sizeSelector.show(childFragmentManager, SizeSelectorBottomSheet.TAG)
                    }
                } else if (result is ErrorResult) {
                    val th = result.throwable
                    val fragment = this.target as ShoppingBagFragment
                    val requireContext = fragment.requireContext()
                    // errorTitleAndMessage returns a pair, and only its second element is shown,
                    // cast to String.
                    fragment.showErrorSnackBar(
                        AppUtils.errorTitleAndMessage(requireContext, th).second as String
                    )
                }
            }

            2, 3 -> onFlagChanged(value as Boolean)

            4 -> {
                val hashSet = value as HashSet<String>
                val fragment = this.target as ProductListFragment
                // The adapter gets the new wishlist set, then notifyItemsChanged redraws its
                // items.
                fragment.plpSearchProductsListAdapter.wishlistVpns = hashSet
                fragment.plpSearchProductsListAdapter.notifyItemsChanged()
                val hasWishlistItems = hashSet.isNotEmpty()
                val toolbar = fragment.binding.toolbar
                toolbar.post(ActionRunner(toolbar, 1))
                // The notification view is always made visible. Whether the set is empty only
                // toggles its indicator, so an empty wishlist still shows the view.
                fragment.binding.toolbar.binding.wishlistNotification.isVisible = true
                fragment.binding.toolbar.binding.wishlistNotification.setNotificationVisible(
                    hasWishlistItems
                )
                // A click handler built from ProductListActions kind 2 is attached on every
                // emission.
                fragment.binding.toolbar.setOnWishListNotificationClick(ProductListActions(fragment, 2))
            }

            5 -> onFlagChanged(value as Boolean)

            else -> {
                // Runs the callback once the emitted progress is effectively complete
                if ((value as Number).toFloat() >= 0.99f) {
                    (this.target as () -> Unit).invoke()
                }
            }
        }
    }

    /**
     * Dispatches on the same kind as emit, so kind 5 lands in the else branch with a LazyListState
     * target.
     */
    private suspend fun onFlagChanged(isSet: Boolean) {
        when (this.kind) {
            2 -> {
                val fragment = this.target as NewHomePageRevamp
                // Kind 2 mirrors the flag in the home page wishlist indicator, and kind 3 marks
                // the product page wishlist button as selected.
                fragment.binding.wishListNotification.setNotificationVisible(isSet)
            }

            3 -> {
                val fragment = this.target as ProductDetailsFragment
                fragment.binding.wishListButton.isSelected = isSet
            }

            else -> {
                var i: Int? = null
                for (num2 in (this.target as LazyListState).layoutInfo.visibleItemsInfo) {
                    var lastVisibleItemIndex = num2.index
                    i = if (i == null) {
                        lastVisibleItemIndex
                    } else {
                        if (i > lastVisibleItemIndex) {
                            lastVisibleItemIndex = i!!
                        }
                        lastVisibleItemIndex
                    }
                }
                if (i != null) {
                    i
                }
            }
        }
    }

}

/*
 * Carries out a fragment action for one untyped argument, chosen by kind. Kind 0 casts the
 * argument to a String and navigates to product details. Any other kind casts it to a
 * ProductSizeState and adds that to the bag in a coroutine.
 */
package app.wishlist2

import androidx.lifecycle.viewModelScope

import app.bag.BagViewUtils.createStringBundle
import app.payment.NavigationHelper.findNavController
import app.analytics4.AppUtils.navigateIfPresentWithArgs
import analytics.ScreenList
import ui.model.ProductSizeState

import com.garnelia.levelshoes.ui.wishlist.WishListFragment
import com.levelshoes.R

import kotlinx.coroutines.launch

class WishListFragmentActionHandler(
    private val kind: Int,
    private val fragment: WishListFragment
) : (Any?) -> Unit {
    override fun invoke(pvn: Any?) {
        when (kind) {
            0 -> {
                // These values go into the shared main view model before navigation starts: the
                // loaded flag is cleared and the wish list screen identifiers are stored.
                fragment.mainViewModel.isWishListLoaded = false
                fragment.mainViewModel.selectedLanguage = ScreenList.WISHLIST.listId
                fragment.mainViewModel.selectedCountryCode = ScreenList.WISHLIST.listName
                val navController = findNavController(fragment)
                // The cast throws if the argument is not a String, so kind 0 callers must pass
                // text.
                val bundle = createStringBundle("product", pvn as String)
                navigateIfPresentWithArgs(navController, R.id.action_wishListFragment_to_productDetailsFragment, bundle)
            }
            else /* 1 */ -> {
                val viewModel = fragment.wishListViewModel
                // The launch uses the view model's scope, so the add-to-bag work continues past
                // this call and is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.addToBag(pvn as ProductSizeState) }
            }
        }
    }
}

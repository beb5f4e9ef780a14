/*
 * A zero-argument action bound to a wish list fragment. Mode 0 opens the size selector bottom
 * sheet in add-to-bag mode and passes a mode-1 WishListFragmentActionHandler as its size callback.
 * Any other mode switches the host MainActivity's bottom navigation to the shopping bag tab. It
 * does nothing when the fragment's activity is null or is not a MainActivity.
 */
package app.wishlist2

import app.bag2.SizeSelectorAction
import app.bag2.SizeSelectorBottomSheet
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.wishlist.WishListFragment
import com.levelshoes.R

internal class WishListBottomSheetAction(val mode: Int, val fragment: WishListFragment): () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                SizeSelectorBottomSheet.newInstance(
                    buttonAction = SizeSelectorAction.ADD_TO_BAG,
                    onItemSizeUpdated = WishListFragmentActionHandler(1, fragment)
                )
                    .show(fragment.childFragmentManager, "SizeSelectorBottomSheet")
            }
            else -> {
                // Switch the bottom navigation to the shopping bag tab
                val activity = fragment.activity as? MainActivity
                if (activity != null) {
                    activity.binding.bottomNavigation.selectedItemId = R.id.nav_shopping_bag
                }
            }
        }
    }
}

package app.wishlist2

import app.bag2.SizeSelectorAction
import app.bag2.SizeSelectorBottomSheet
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.wishlist.WishListFragment
import com.levelshoes.R

internal class WishListBottomSheetAction(val fragment: WishListFragment, val mode: Int): () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 opens the size selector for adding to the bag, using the child fragment
                // manager so it belongs to this fragment.
                SizeSelectorBottomSheet.FACTORY.newInstance(
                    sizeSelectorAction = SizeSelectorAction.ADD_TO_BAG,
                    onActionCompleted = BackCallbackOwner(fragment, 1)
                )
                    .show(fragment.childFragmentManager, "SizeSelectorBottomSheet")
            }
            else -> {
                // Switch the bottom navigation to the shopping bag tab
                val activity = fragment.activity as? MainActivity
                // Nothing happens when the fragment is detached or its host is not a MainActivity.
                if (activity != null) {
                    activity.binding.bottomNavigationView.selectedItemId = R.id.nav_shopping_bag
                }
            }
        }
    }
}

/*
 * Builds the wish list screen's composable content from the fragment's view models and action
 * objects, and can wrap that content in the app theme.
 */
package app.wishlist2

import androidx.compose.runtime.Composable

import theme.AppTheme

import com.garnelia.levelshoes.ui.wishlist.WishListFragment

/**
 * Kind 0 builds the screen. Any other kind wraps kind 0 in AppTheme.applyTheme, so the nesting is one
 * level deep.
 */
class WishListComposeContent(private val kind: Int, private val fragment: WishListFragment) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The two bottom sheet actions differ only by kind, and handler kind 0 navigates
                // to product details when it is given a product string.
                WishListScreen(
                    fragment.wishListViewModel,
                    fragment.mainViewModel,
                    fragment.sharedSizeSelectorViewModel,
                    WishListBottomSheetAction(0, fragment),
                    WishListFragmentActionHandler(0, fragment),
                    WishListBottomSheetAction(1, fragment)
                )
            }
            else /* 1 */ -> {
                AppTheme.applyTheme {
                    // The kind 0 instance is invoked directly, so the themed path and the plain
                    // path share the same screen setup.
                    WishListComposeContent(0, fragment)()
                }
            }
        }
    }
}

package app.wishlist2

import androidx.compose.runtime.Composable

import theme.LevelShoesTheme

import com.garnelia.levelshoes.ui.wishlist.WishListFragment

/**
 * Kind 0 builds the screen. Any other kind wraps kind 0 in LevelShoesTheme, so the nesting is one
 * level deep.
 */
class WishListComposeContent(private val kind: Int, private val fragment: WishListFragment) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                WishListScreen(
                    fragment.wishListViewModel.value,
                    fragment.mainViewModel.value,
                    fragment.sharedSizeSelectorViewModel.value,
                    WishListBottomSheetAction(0, fragment),
                    WishListActionHandler2(0, fragment),
                    WishListBottomSheetAction(1, fragment)
                )
            }
            else /* 1 */ -> {
                LevelShoesTheme {
                    WishListComposeContent(0, fragment)()
                }
            }
        }
    }
}

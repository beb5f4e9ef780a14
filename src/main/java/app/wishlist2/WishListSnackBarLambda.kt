/*
 * Composable callable that renders SnackBarHost with the stored message and forwards content as
 * its action callback.
 */
package app.wishlist2

import androidx.compose.runtime.Composable
import app.background.TopSnackBarMessage

class WishListSnackBarLambda(
    private val state: TopSnackBarMessage,
    private val content: (String) -> Unit,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        SnackBarHost(
            snackBar = state,
            onAction = content
        )
    }
}

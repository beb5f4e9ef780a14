/*
 * Shows the close drawable as a Material icon described as closing the bottom sheet; it takes no
 * click handler itself.
 */
package app.wishlist.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.levelshoes.R

@Composable
internal fun SimilarProductsCloseIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_close_24),
        contentDescription = "Close bottom sheet"
    )
}

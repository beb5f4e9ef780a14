/*
 * Shows the left-arrow drawable as a Material icon described for accessibility as navigating back;
 * it takes no click handler itself.
 */
package app.wishlist.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.levelshoes.R

@Composable
internal fun WishListBackIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_left_alt_24dp_black),
        contentDescription = "Navigate back"
    )
}

/*
 * Builds the wishlist's white, centre-aligned top app bar. It has a 4dp shadow, a back arrow that
 * calls onBackClick and a title that shows the item count. A second overload takes the count first
 * and the back action last, and forwards both to the first.
 */
package app.wishlist.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.levelshoes.R
import theme.AppTheme
import theme.AppTypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WishListTopBar(
    onBackClick: () -> Unit,
    count: Int
) {
    // The title is the resource string alone when count is 0. Any other count is appended in
    // brackets, so a count of 3 gives the base title followed by " (3)". The title uses 16sp
    // semibold text.
    CenterAlignedTopAppBar(
        modifier = Modifier.shadow(4.dp),
        title = {
            // The item count is appended to the title only when the list is not empty
            val base = stringResource(R.string.wishlist_screen_top_bar_title); val title = if (count==0) base else "$base ($count)"; Text(text = title, style = AppTypography.textStyle(AppTheme.typography, 16.sp, FontWeight.SemiBold))
        },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The arrow has a null content description, so the icon itself carries no spoken
                // label.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.White)
    )
}

/**
 * The same bar with the back action last, so it can be passed as a trailing lambda.
 */
@Composable
fun WishListTopBar(
    itemCount: Int,
    onBackClick: () -> Unit
) {
    // Only the order and names of the arguments change. itemCount is passed on unchanged as count.
    WishListTopBar(onBackClick = onBackClick, count = itemCount)
}

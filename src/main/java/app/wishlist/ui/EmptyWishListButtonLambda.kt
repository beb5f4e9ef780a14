/*
 * Holds the content of the empty-wishlist button as a RowScope composable: a single Text with the
 * button string uppercased, 24 dp horizontal padding, and a 13 sp semi-bold style in the theme's
 * text color.
 */
package app.wishlist.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.levelshoes.R
import theme.AppTheme
import theme.textStyle

val emptyWishListButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.wishlist_screen_empty_list_button).uppercase(),
        modifier = Modifier.padding(horizontal = 24.dp),
        style = textStyle(
            color = AppTheme.textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        ),
    )
}

/*
 * Lays out up to ten product badges as small chips that wrap across at most two rows. Each chip is
 * a 16 dp high box on the theme background colour, holding one line of semibold 9 sp text.
 */
package app.wishlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import theme.AppTheme
import theme.appTextStyle

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductBadges(badges: List<WishListResponse.ProductList.Product.Badge>) {

    // maxLines caps the flow at two rows, so chips that would need a third row are not shown. Gaps
    // of 4 dp separate chips both within and between rows.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        maxLines = 2
    ) {

        // take(10) gives fewer items when the list is shorter, and an empty flow when the list is
        // empty.
        badges.take(10).forEach { badge ->
            Box(
                modifier = Modifier
                    .background(AppTheme.colors.background)
                    .height(16.dp)
                    .padding(horizontal = 5.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = badge.text,
                    maxLines = 1,
                    style = appTextStyle(AppTheme.typography, 9.sp, FontWeight.SemiBold)
                )
            }
        }
    }
}

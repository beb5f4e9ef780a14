/*
 * Draws three composables that flag out-of-stock items: a full-width 8 dp divider-colored strip, a
 * header showing the out-of-stock label with a count in parentheses, and a small
 * white-on-badge-color label. Header and badge read the same string resource, so editing it
 * changes both; the badge upper-cases it.
 */
package app.wishlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.levelshoes.R
import theme.AppSpacing
import theme.AppTheme
import theme.textStyle

@Composable
fun OutOfStockSeparator(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so any padding or size it sets comes before the
    // background, full width and 8 dp height chained here.
    Spacer(modifier = modifier.background(AppTheme.colors.divider).fillMaxWidth().height(8.dp))
}

@Composable
fun OutOfStockHeader(count: Int) {
    Column(
        modifier = Modifier.fillMaxWidth().height(AppSpacing.headerHeight).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // With count 3 the text is the label, a space, then "(3)"; the count is shown as passed,
        // zero included.
        Text(
            text = "${stringResource(R.string.wishlist_scree_out_of_stock_text)} ($count)",
            style = AppTheme.typography.textStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
fun OutOfStockBadge() {
    // Clipping before the background keeps the badge color inside the 2 dp rounded corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .background(AppTheme.colors.badge)
            .height(16.dp)
            .padding(horizontal = 5.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.wishlist_scree_out_of_stock_text).uppercase(),
            color = Color.White,
            maxLines = 1,
            style = AppTheme.typography.textStyle(fontSize = 10.sp, fontWeight = FontWeight.SemiBold),
        )
    }
}

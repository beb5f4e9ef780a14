/*
 * Shows a product's brand in uppercase semibold text above its name, and hides the name once the
 * brand wraps onto three or more lines.
 */
package app.wishlist.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import theme.AppTheme
import theme.textStyle

@Composable
fun ProductBrandAndName(brand: String, productName: String, maxLines: Int = 2) {
    // Holds the brand's line count, which SizeTracker in mode 0 writes after each layout. It
    // starts at 0, so the name shows until the first measurement.
    val state = remember { mutableIntStateOf(0) }
    Text(
        brand.uppercase(),
        style = AppTheme.typography().textStyle(13.sp, FontWeight.SemiBold),
        overflow = TextOverflow.Ellipsis,
        maxLines = Int.MAX_VALUE,
        onTextLayout = remember { SizeTracker(state, 0) }
    )
    // The product name is shown only while the brand takes fewer than three lines
    if (state.intValue < 3) {
        Text(
            productName,
            style = AppTheme.typography().textStyle(13.sp),
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/*
 * Shows `count` horizontally swipeable pages at a fixed height, with a page indicator drawn over
 * the bottom center. One remembered pager state is passed to both the pager and the indicator, so
 * the indicator tracks the page being shown. Each page's content comes from the caller's lambda,
 * which receives the page index.
 */
package app.pageindicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme
import app.pageindicator.InteractivePageIndicator.Companion.PageIndicator

@Composable
fun MediaPager(
    count: Int,
    height: Dp,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // The state is remembered, so the current page is kept across recompositions, and the page
    // count is passed as a lambda rather than as a plain number.
    val pagerState = rememberPagerState(pageCount = { count })
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
    ) {

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            pageContent = pageContent,
        )

        // Box children are drawn in order, so this indicator is drawn on top of the pager.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = AppTheme.dimensions().indicatorBottomPadding)
        ) {
            // Only the 2 dp gap between items is fixed here; thickness, minimum size and colors
            // come from the app theme.
            PageIndicator(
                pagerState = pagerState,
                style = PageIndicatorStyle(
                    interItemSpacing = 2.dp,
                    itemThickness = AppTheme.dimensions().indicatorThickness,
                    minItemSize = AppTheme.dimensions().indicatorMinSize,
                    itemColor = AppTheme.colors().indicatorColor,
                    selectedItemColor = AppTheme.colors().indicatorSelectedColor
                )
            )
        }
    }
}

/*
 * Draws a Compose page indicator with one rounded bar per pager page, laid out in a Row or a
 * Column. The pager's fractional position goes to an ItemAlphaCalculator, which returns a weight
 * for each item. That weight sets the bar's length between the style's min and max sizes, and its
 * colour between the plain and selected colours. At weight 0 a bar gets minItemSize and itemColor,
 * and at weight 1 it gets maxItemSize and selectedItemColor. Both orientations use the same
 * computation. They differ only in which axis takes the fixed thickness and which takes the
 * varying length.
 */
package app.pageindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity

/**
 * A pager indicator along an [Orientation]. The position of the indicator is taken from the
 * pager's current page plus its current page offset fraction.
 *
 * @param pagerState The state of the pager that this indicator is associated with.
 * @param modifier The modifier to be applied to the layout.
 * @param orientation The orientation of the pager indicator.
 * @param style The style configuration for the pager indicator.
 * @param enabled Passed to [ItemAlphaCalculator] as its circular-indicator flag when it is first remembered.
 */
abstract class InteractivePageIndicator {
    companion object {
        @Composable
        fun PageIndicator(
            pagerState: PagerState,
            modifier: Modifier = Modifier,
            orientation: Orientation = Orientation.Horizontal,
            style: PageIndicatorStyle = PageIndicatorStyle(),
            enabled: Boolean = false,
        ) {
            val pageCount = pagerState.pageCount
            // Combines the page index with the drag offset, so currentPage 2 with offset 0.3 gives
            // 2.3, and with offset -0.3 gives 1.7; this lets bars change smoothly during a swipe.
            val pageIndicatorState = pagerState.currentPage + pagerState.currentPageOffsetFraction
            val density = LocalDensity.current
            // Built on first composition and reused on each recomposition as the pager moves.
            val itemAlphaCalculator = remember {
                ItemAlphaCalculator(enabled)
            }

            when (orientation) {
                Orientation.Horizontal -> {
                    Row(
                        modifier = modifier,
                        horizontalArrangement = Arrangement.spacedBy(style.interItemSpacing),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Draws one bar per page; with a pageCount of 0 only the empty Row is laid
                        // out.
                        repeat(pageCount) { index ->
                            val alpha = itemAlphaCalculator.calculateAlpha(
                                index,
                                pageIndicatorState,
                                pageCount
                            )
                            // Linear interpolation on Dp: with minItemSize 8.dp, maxItemSize 24.dp
                            // and alpha 0.5, the bar is (24 - 8) * 0.5 + 8 = 16.dp long.
                            val itemSize = (style.maxItemSize - style.minItemSize) * alpha + style.minItemSize
                            // The same weight drives the colour, so the longest bar is also the
                            // one closest to the selected colour.
                            val color = lerp(
                                style.itemColor,
                                style.selectedItemColor, alpha
                            )
                            // Horizontal bars keep a fixed height of itemThickness, and their
                            // width varies with the weight.
                            Box(
                                modifier = Modifier
                                    .height(style.itemThickness)
                                    .width(itemSize)
                                    .background(
                                        color,
                                        RoundedCornerShape(style.itemCornerRadius)
                                    )
                            )
                        }
                    }
                }

                // Mirrors the horizontal branch with the axes swapped, and aligns items to the
                // start edge instead of the top.
                Orientation.Vertical -> {
                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.spacedBy(style.interItemSpacing),
                        horizontalAlignment = Alignment.Start
                    ) {
                        repeat(pageCount) { index ->
                            val alpha = itemAlphaCalculator.calculateAlpha(
                                index,
                                pageIndicatorState,
                                pageCount
                            )
                            // Uses the same length formula as the horizontal case, here applied to
                            // height.
                            val itemSize = (style.maxItemSize - style.minItemSize) * alpha + style.minItemSize
                            val color = lerp(
                                style.itemColor,
                                style.selectedItemColor,
                                alpha,
                            )
                            // Vertical bars keep a fixed width of itemThickness, and their height
                            // varies with the weight.
                            Box(
                                modifier = Modifier
                                    .width(style.itemThickness)
                                    .height(itemSize)
                                    .background(
                                        color,
                                        RoundedCornerShape(style.itemCornerRadius)
                                    )
                            )
                        }
                    }
                }
            }
        }
    }
}

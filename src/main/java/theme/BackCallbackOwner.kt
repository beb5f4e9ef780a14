package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * The spacing tokens that AppTheme.applyTheme provides to its content through LocalSpacingTokens.
 */
class BackCallbackOwner {
    /** Gap between stacked elements of a list item. */
    val spacing = 8.dp

    /** Space below a media pager's page indicator. */
    val indicatorBottomPadding = 12.dp

    /** Thickness of a page indicator's items. */
    val indicatorThickness = 2.dp

    /** Smallest length of a page indicator's items. */
    val indicatorMinSize = 16.dp
}

/**
 * Read with no provider above it, it falls back to a new BackCallbackOwner from
 * SpacingTokensFactory.
 */
val LocalSpacingTokens = staticCompositionLocalOf(SpacingTokensFactory)

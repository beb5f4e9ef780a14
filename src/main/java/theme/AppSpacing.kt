package theme

import androidx.compose.ui.unit.dp

/**
 * Fixed sizes shared by the app's compose screens.
 */
object AppSpacing {
    /** Smallest height of the top snack bar. */
    val minHeight = 56.dp

    /** Height of the outlined buttons of the wish list's empty state. */
    val buttonHeight = 48.dp

    /** Radius of the top corners of bottom sheets. */
    val sheetCornerRadius = 16.dp

    /** Height of a bottom sheet's title row. */
    val bottomSheetHeight = 48.dp

    /** Height of a list section header, such as the out-of-stock header. */
    val headerHeight = 56.dp
}

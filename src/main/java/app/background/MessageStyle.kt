package app.background

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppColors
import theme.ThemeColor

/**
 * The look of a [TopSnackBarMessage]: the bar's background colour and the colour of its text.
 * Errors take the colour the app's theme uses for errors (dusk), successes the accent colour.
 */
enum class MessageStyle {
    NEUTRAL, SUCCESS, ERROR;

    @Composable
    fun backgroundColor(): Color = when (this) {
        NEUTRAL -> AppColors.resolveTextColor(ThemeColor.TertiaryText)
        SUCCESS -> AppColors.resolveTextColor(ThemeColor.Blush)
        ERROR -> AppColors.resolveTextColor(ThemeColor.Subtle)
    }

    /** White text on each of the three backgrounds. */
    val textColor: Color
        @Composable get() = AppColors.resolveTextColor(ThemeColor.Inverse)
}

package app.background

import androidx.compose.runtime.Composable
import theme.AppColors
import theme.ThemeColor

/**
 * Resolves the theme's accent color for [MessageStyle].
 */
@Composable
fun TopSnackBarTypeColor() = AppColors.resolveTextColor(
    ThemeColor.Blush
)

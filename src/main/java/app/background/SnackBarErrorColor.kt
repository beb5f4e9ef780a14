package app.background

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import theme.AppColors
import theme.ThemeColor

/**
 * Resolves the theme's Error text color through AppColors with the given Composer. The Int
 * argument is unused.
 */
object SnackBarErrorColor : (Composer, Int) -> Color {
    override fun invoke(p1: Composer, p2: Int): Color {
        return AppColors.resolveTextColor(ThemeColor.Error, p1, 6)
    }
}

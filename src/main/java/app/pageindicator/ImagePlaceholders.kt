package app.pageindicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import theme.AppTheme

/**
 * What a product image shows while it loads ([placeholder]) and when it has no data
 * ([fallback]): a plain area in the theme's image placeholder colour.
 */
object ImagePlaceholders {
    val placeholder: Painter
        @Composable get() = ColorPainter(AppTheme.colors.imagePlaceholder)

    val fallback: Painter
        @Composable get() = ColorPainter(AppTheme.colors.imagePlaceholder)
}

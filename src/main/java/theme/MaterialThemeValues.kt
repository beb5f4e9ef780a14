package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes

/**
 * The colour scheme screens hand to MaterialTheme: the app's light scheme, built from AppColors.
 */
val AppColorScheme: ColorScheme
    get() = AppTheme.lightColorScheme

/**
 * The shapes screens hand to MaterialTheme: Material's own corner sizes.
 */
val MaterialShapes: Shapes = Shapes()

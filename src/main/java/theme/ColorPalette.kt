package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's named colours, as AppColors.createPalette builds them and LocalAppColors provides
 * them.
 */
class ColorPalette(
    val white: Color,
    val pearl: Color,
    val ivory: Color,
    val blush: Color,
    val charcoal: Color,
    val graphite: Color,
    val slate: Color,
    val steel: Color,
    val blushAccent: Color,
    val onWhite: Color,
    val mist: Color,
    val pearlAccent: Color,
    val sand: Color,
    val fog: Color,
    val dusk: Color,
    val primaryTone: Color
)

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
) {
    /** Background of product badges and of the swipe-to-remove area. */
    val background: Color get() = sand

    /** Separator between list sections. */
    val divider: Color get() = fog

    /** Background of the out-of-stock badge. */
    val badge: Color get() = pearl

    /** Shown while a product image loads or when it has none. */
    val imagePlaceholder: Color get() = pearl

    val progressIndicator: Color get() = graphite

    val mediaBackground: Color get() = ivory

    val indicatorColor: Color get() = blush

    val indicatorSelectedColor: Color get() = graphite
}

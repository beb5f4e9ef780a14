/*
 * Defines fixed colour constants, bundles them into a ColorPalette, and exposes that palette
 * through a static composition local. resolveTextColor reads the palette at composition time, so
 * text colours follow whatever palette a provider supplies rather than these constants directly.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object AppColors {
    val white = Color(0xFFFFFFFF)
    val pearl = Color(0xFFF6F6F4)
    val ivory = Color(0xFFFAFAFA)
    val blush = Color(0xFFB3B1B1)

    val charcoal = Color(0xFF161515)
    /**
     * Same value as charcoal, but a separate field, so changing one leaves the other as it is.
     */
    val graphite = Color(0xFF161515)
    val slate = Color(0xFF232323)
    val steel = Color(0xFF706B6B)
    val blushAccent = Color(0xFFB3B1B1)
    val onWhite = Color(0xFFFFFFFF)
    val mist = Color(0xFFCB202D)

    val pearlAccent = Color(0xFFF6F6F4)
    val sand = Color(0xFFE4E4E0)
    val fog = Color(0xFFEFF0F2)
    val dusk = Color(0xFFBC212D)
    val primaryTone = Color(0xFFCAAF91)

    fun createPalette(): ColorPalette = ColorPalette(
        white = white,
        pearl = pearl,
        ivory = ivory,
        blush = blush,
        charcoal = charcoal,
        graphite = graphite,
        slate = slate,
        steel = steel,
        blushAccent = blushAccent,
        onWhite = onWhite,
        mist = mist,
        pearlAccent = pearlAccent,
        sand = sand,
        fog = fog,
        dusk = dusk,
        primaryTone = primaryTone
    )

    /**
     * Static local: changing the provided palette recomposes everything below the provider.
     * Without a provider, current is a new palette built by ColorPaletteFactory from
     * createPalette.
     */
    val LocalAppColors = staticCompositionLocalOf(ColorPaletteFactory)

    /**
     * Reads LocalAppColors.current, so it must be called in composition. Each listed role maps to
     * one palette field, e.g. Secondary resolves to the provided palette's slate.
     */
    @Composable
    fun resolveTextColor(type: ThemeColor) = when (type) {
        ThemeColor.Primary -> LocalAppColors.current.graphite
        ThemeColor.Secondary -> LocalAppColors.current.slate
        ThemeColor.TertiaryText -> LocalAppColors.current.steel
        ThemeColor.Blush -> LocalAppColors.current.blushAccent
        ThemeColor.Inverse -> LocalAppColors.current.onWhite
        ThemeColor.Border -> LocalAppColors.current.mist
        ThemeColor.Brand -> LocalAppColors.current.primaryTone
        ThemeColor.Subtle -> LocalAppColors.current.dusk
    }
}

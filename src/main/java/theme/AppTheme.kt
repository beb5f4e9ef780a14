package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

object AppTheme {
    /**
     * Built from the same AppColors values that the palette uses.
     */
    val lightColorScheme: ColorScheme = lightColorScheme(
        primary = AppColors.primaryTone,
        onPrimary = AppColors.onWhite,
        background = AppColors.white,
        onBackground = AppColors.graphite,
        surface = AppColors.pearl,
        onSurface = AppColors.graphite,
        error = AppColors.dusk,
        onError = AppColors.onWhite
    )

    @Composable
    fun applyTheme(content: @Composable () -> Unit) {
        // Nothing is remembered, so each recomposition of applyTheme builds new palette and token
        // instances.
        CompositionLocalProvider(
            AppColors.LocalAppColors provides AppColors.createPalette(),
            LocalElevationTokens provides ElevationTokens(),
            LocalSpacingTokens provides BackCallbackOwner()
        ) {
            content()
        }
    }

    /**
     * The typography for the current layout direction: Arabic fonts right to left, Latin fonts
     * otherwise.
     */
    val typography: Typography
        @Composable
        get() = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
            AppTypography.arabicTypography
        } else {
            AppTypography.latinTypography
        }

    @Composable
    fun typography(): Typography = typography

    /**
     * The palette provided by applyTheme, or the default palette without a provider.
     */
    val colors: ColorPalette
        @Composable
        get() = AppColors.LocalAppColors.current

    @Composable
    fun colors(): ColorPalette = colors

    /**
     * The spacing tokens provided by applyTheme.
     */
    val dimens: BackCallbackOwner
        @Composable
        get() = LocalSpacingTokens.current

    @Composable
    fun dimensions(): BackCallbackOwner = dimens

    /**
     * The primary text colour of the provided palette.
     */
    val textColor: Color
        @Composable
        get() = AppColors.resolveTextColor(ThemeColor.Primary)
}

package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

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
}

package theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The elevation tokens that AppTheme.applyTheme provides to its content.
 */
class ElevationTokens

/**
 * Read with no provider above it, it falls back to a new ElevationTokens from
 * ElevationTokensFactory.
 */
val LocalElevationTokens = staticCompositionLocalOf(ElevationTokensFactory)

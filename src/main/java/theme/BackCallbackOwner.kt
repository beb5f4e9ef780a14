package theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The spacing tokens that AppTheme.applyTheme provides to its content through LocalSpacingTokens.
 */
class BackCallbackOwner

/**
 * Read with no provider above it, it falls back to a new BackCallbackOwner from
 * SpacingTokensFactory.
 */
val LocalSpacingTokens = staticCompositionLocalOf(SpacingTokensFactory)

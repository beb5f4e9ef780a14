package app.wishlist.ui

import androidx.compose.ui.text.font.FontWeight

/**
 * These are shared text style fields. The color is held as a raw Long, not as a Compose Color.
 */
abstract class BaseTextStyle(
    val color: Long,
    val fontWeight: FontWeight,
    val isItalic: Boolean,
)

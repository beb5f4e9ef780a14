package app.wishlist.ui

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * These are shared text style fields. The color is held as a raw Long, not as a Compose Color.
 */
abstract class BaseTextStyle(
    val color: Long,
    val fontWeight: FontWeight,
    val isItalic: Boolean,
) {
    /**
     * The subclasses pass an sp size, packed by Compose into a Long, as color: its low 32 bits are
     * the size's float bits.
     */
    val fontSize: TextUnit
        get() = Float.fromBits(color.toInt()).sp
}

/*
 * Holds Latin and Arabic font families and two Material Typography sets that differ only in
 * family. The textStyle functions build a standalone TextStyle whose family comes from the current
 * layout direction and whose colour comes from AppColors.resolveTextColor. The result therefore
 * depends on both the layout direction and the palette provided in composition. The two top-level
 * textStyle overloads forward to the Typography extension with their arguments reordered.
 */
package theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.levelshoes.R

object AppTypography {
    /**
     * Three weights are listed; a style asking for another weight, such as Medium in labelSmall,
     * is resolved by the platform's font matching to one of these fonts.
     */
    val latinFontFamily = FontFamily(
        Font(resId = R.font.figtree_light, weight = FontWeight.Light),
        Font(resId = R.font.figtree_regular, weight = FontWeight.Normal),
        Font(resId = R.font.figtree_semibold, weight = FontWeight.SemiBold)
    )

    /**
     * Matches latinFontFamily weight for weight, so switching direction changes the typeface but
     * not the available weights.
     */
    val arabicFontFamily = FontFamily(
        Font(resId = R.font.noto_kufi_arabic_light, weight = FontWeight.Light),
        Font(resId = R.font.noto_kufi_arabic_regular, weight = FontWeight.Normal),
        Font(resId = R.font.noto_kufi_arabic_semibold, weight = FontWeight.SemiBold)
    )

    /**
     * Only five roles are set; every other Typography role keeps Material's default style and does
     * not use arabicFontFamily.
     */
    val arabicTypography = Typography(
        displayLarge = TextStyle(
            fontSize = 34.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = arabicFontFamily
        ),
        titleLarge = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = arabicFontFamily
        ),
        bodyLarge = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = arabicFontFamily
        ),
        bodyMedium = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = arabicFontFamily
        ),
        labelSmall = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = arabicFontFamily
        )
    )

    /**
     * Sizes and weights match arabicTypography role for role, e.g. titleLarge is 22.sp SemiBold in
     * both. AppTheme.typography switches between the two on layout direction.
     */
    val latinTypography = Typography(
        displayLarge = TextStyle(
            fontSize = 34.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = latinFontFamily
        ),
        titleLarge = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = latinFontFamily
        ),
        bodyLarge = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = latinFontFamily
        ),
        bodyMedium = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = latinFontFamily
        ),
        labelSmall = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = latinFontFamily
        )
    )

    // Picks the Arabic font family for right-to-left layouts
    @Composable
    fun Typography.textStyle(
        fontSize: TextUnit,
        fontWeight: FontWeight = FontWeight.Normal,
        type: ThemeColor = ThemeColor.Primary,
        lineHeight: TextUnit = TextUnit.Unspecified
    ): TextStyle {
        // Read at composition time from the nearest LocalLayoutDirection, so a style built under
        // an Rtl provider uses arabicFontFamily even when the app default is Ltr.
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val fontFamily = if (isRtl) arabicFontFamily else latinFontFamily

        // Only these five fields are set; all others stay unspecified. Example: fontSize 16.sp
        // with type Secondary under Rtl gives arabicFontFamily, 16.sp, Normal weight, the
        // palette's slate colour and an unspecified line height.
        return TextStyle(
            fontFamily = fontFamily,
            fontSize = fontSize,
            fontWeight = fontWeight,
            color = AppColors.resolveTextColor(type),
            lineHeight = lineHeight
        )
    }

    /**
     * The same style as Typography.textStyle, with the typography passed as an argument. An
     * unspecified size leaves the size to the Text that uses the style.
     */
    @Composable
    @JvmName("textStyleOf")
    fun textStyle(
        typography: Typography,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight = FontWeight.Normal,
        type: ThemeColor = ThemeColor.Primary,
        lineHeight: TextUnit = TextUnit.Unspecified
    ): TextStyle = typography.textStyle(fontSize, fontWeight, type, lineHeight)

    /**
     * The same style, for callers that name the size, colour role and weight.
     */
    @Composable
    fun textStyle(typography: Typography, size: TextUnit, color: ThemeColor, weight: FontWeight): TextStyle =
        typography.textStyle(size, weight, color)
}

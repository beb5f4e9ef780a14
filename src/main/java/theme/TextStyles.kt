package theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * The app's text style for this typography, as AppTypography builds it: the font family follows
 * the layout direction and the colour comes from the palette by its role.
 */
@Composable
fun Typography.textStyle(
    fontSize: TextUnit,
    fontWeight: FontWeight = FontWeight.Normal,
    type: ThemeColor = ThemeColor.Primary,
    lineHeight: TextUnit = TextUnit.Unspecified
): TextStyle = AppTypography.textStyle(this, fontSize, fontWeight, type, lineHeight)

/**
 * The app's text style with the given colour instead of a palette role.
 */
@Composable
fun textStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight = FontWeight.Normal): TextStyle =
    AppTypography.textStyle(AppTheme.typography, fontSize, fontWeight).copy(color = color)

/**
 * Same as Typography.textStyle, with the typography passed as an argument.
 */
@Composable
fun appTextStyle(
    typography: Typography,
    fontSize: TextUnit,
    fontWeight: FontWeight = FontWeight.Normal,
    type: ThemeColor = ThemeColor.Primary
): TextStyle = AppTypography.textStyle(typography, fontSize, fontWeight, type)

/**
 * Same as textStyle(color, ...).
 */
@Composable
fun appTextStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight = FontWeight.Normal): TextStyle =
    textStyle(color, fontSize, fontWeight)

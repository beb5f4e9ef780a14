/*
 * Builds a one-line price label as a single styled AnnotatedString. ProductPrice derives a large
 * and a 12sp text style, picks a sale layout or a plain layout, and may add the base unit.
 * appendStyled writes each piece as its own span and skips null pieces.
 */
package app.wishlist.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import theme.AppTheme
import theme.AppTypography

@Composable
fun ProductPrice(
    regularPriceFormatted: String?,
    basePriceFormatted: String?,
    baseUnit: String?,
    style: BaseTextStyle = BoldTextStyle.INSTANCE
) {
    val baseTextStyle = AppTypography.textStyle(
        AppTheme.typography(),
        style.fontSize,
        style.fontWeight
    )
    val smallTextStyle = AppTypography.textStyle(
        AppTheme.typography(),
        12.sp
    )
    // A sale layout applies only when basePriceFormatted is non-null and differs from the regular
    // price. For example, "2,99" against "3,49" shows the red "2,99" followed by a struck-through
    // "3,49". An equal or null base price shows just the regular price.
    val hasSpecialPrice = basePriceFormatted != null && basePriceFormatted != regularPriceFormatted
    val annotatedString = AnnotatedString.Builder().apply {
        if (hasSpecialPrice) {
            appendStyled(basePriceFormatted, baseTextStyle, color = Color.Red)
            // The space takes the large font size, so the gap matches the red price beside it.
            withStyle(SpanStyle(fontSize = baseTextStyle.fontSize)) {
                append(" ")
            }
            appendStyled(regularPriceFormatted, smallTextStyle, decoration = TextDecoration.LineThrough)
        } else {
            appendStyled(regularPriceFormatted, baseTextStyle)
        }
        if (style.isItalic && !baseUnit.isNullOrEmpty()) {
            withStyle(SpanStyle(fontSize = smallTextStyle.fontSize)) {
                append(" ")
            }
            appendStyled(baseUnit, smallTextStyle)
        }
    }.toAnnotatedString()
    Text(
        text = annotatedString,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

// Extension function to append styled text
fun AnnotatedString.Builder.appendStyled(
    text: String?,
    style: TextStyle,
    color: Color = style.color,
    decoration: TextDecoration? = null
) {
    // A null text adds no span. Only color, font size, weight and decoration are carried over from
    // the style.
    text?.let {
        withStyle(SpanStyle(color = color, fontSize = style.fontSize, fontWeight = style.fontWeight, textDecoration = decoration)) {
            append(it)
        }
    }
}

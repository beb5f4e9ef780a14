package app.pageindicator

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How a page indicator draws its items: the gap between them, their thickness, their length from
 * [minItemSize] (unselected) to [maxItemSize] (selected), their colours and their corner radius.
 * Equality, hash code and toString cover every property in this order.
 */
data class PageIndicatorStyle(
    val interItemSpacing: Dp = 5.dp,
    val itemThickness: Dp = 1.dp,
    val minItemSize: Dp = 10.dp,
    val maxItemSize: Dp = 20.dp,
    val itemColor: Color = Color.Gray,
    val selectedItemColor: Color = Color.Black,
    val itemCornerRadius: Dp = 1.dp,
)

/*
 * Builds the body of a bottom sheet: a header with a title and a close button, then a horizontally
 * scrolling row of products. The caller owns the sheet and passes in its SheetState and a
 * coroutine scope, which the close button uses to animate the sheet shut before reporting back
 * through onDismiss. Each product is drawn by ProductItem, which gets both product callbacks
 * unchanged, so clicks and wishlist toggles go straight back to the caller.
 */
package app.wishlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product
import com.levelshoes.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppSpacing
import theme.AppTheme
import theme.appTextStyle

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimilarProductsSheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    products: List<Product>,
    onItemClick: (Product) -> Unit,
    onToggleItem: (Product) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters: the background comes before the top padding, so the padded strip
        // is also white. The height comes after that padding, so the row is 16dp taller than
        // AppSpacing.bottomSheetHeight in total.
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(AppSpacing.bottomSheetHeight)
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.wishlist_screen_bottom_sheet_title),
                maxLines = 1,
                style = appTextStyle(
                    color = AppTheme.textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            IconButton(
                onClick = {
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // invokeOnCompletion runs whether hide finished or was cancelled, so
                        // onDismiss fires only if the sheet really ended up hidden.
                        if (!sheetState.isVisible) {
                            onDismiss()
                        }
                    }
                },
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_rounded_close),
                    contentDescription = null,
                )
            }
        }
        LazyRow(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 32.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Product ids serve as keys, so they must be unique within the list, or the lazy row
            // throws. Items with the same productType can reuse each other's composition while
            // scrolling.
            items(
                items = products,
                key = Product::id,
                contentType = Product::productType,
            ) {
                ProductItem(it, onItemClick, onToggleItem)
            }
        }
    }
}

/*
 * Shows a modal bottom sheet of similar products while visible is true. The sheet has rounded top
 * corners and no drag handle. It hands the products, the callbacks, its sheet state and a
 * coroutine scope to SimilarProductsSheetContent.
 */
package app.wishlist.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product
import theme.AppSpacing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimilarProductsBottomSheet(
    visible: Boolean,
    products: List<Product>,
    onItemClick: (Product) -> Unit,
    onToggleItem: (Product) -> Unit,
    onDismiss: () -> Unit,
) {
    // The state and scope are remembered before the visibility check, so they are created in the
    // same order on every call. Returning when visible is false removes the sheet from
    // composition.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    if (!visible) return
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = AppSpacing.sheetCornerRadius, topEnd = AppSpacing.sheetCornerRadius),
        dragHandle = null,
    ) {
        // onDismiss is given both to the sheet's dismiss request and to the content.
        SimilarProductsSheetContent(scope = scope, sheetState = sheetState, onDismiss = onDismiss, products = products, onItemClick = onItemClick, onToggleItem = onToggleItem)
    }
}

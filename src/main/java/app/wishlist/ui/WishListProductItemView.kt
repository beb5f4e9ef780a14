/*
 * Draws one product as a 160dp-wide card: a 3:4 image area with a wishlist button pinned to its
 * top-end corner, then brand and name on a single line, then the price. Tapping anywhere on the
 * card passes the product to onItemClick, and a status change on the wishlist button passes it to
 * onToggleItem.
 */
package app.wishlist.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product

@Composable
fun ProductItem(
    item: Product,
    onItemClick: (Product) -> Unit,
    onToggleItem: (Product) -> Unit,
) {
    // indication = null turns off the press ripple, and the remembered MutableInteractionSource
    // keeps one source across recompositions.
    Column(
        modifier = Modifier
            .width(160.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    onItemClick(item)
                },
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Height follows the fixed width at a 3:4 ratio, so 160 × 4/3 gives about 213dp for every
        // card, whatever the image size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3f / 4f),
            contentAlignment = Alignment.TopStart,
        ) {
            productMediaSection(
                modifier = Modifier.fillMaxSize(),
                media = item.imagePreviewGallery.toMediaItems(),
            )
            // Whatever the button reports through onStatusChanged is dropped, and only the product
            // itself is forwarded.
            WishlistButton(
                modifier = Modifier
                    .align(Alignment.TopEnd),
                model = WishlistButtonModel(
                    item.id,
                    item.vpn,
                ),
                onStatusChanged = {
                    onToggleItem(item)
                },
            )
        }
        ProductBrandAndName(
            item.brandName,
            item.name,
            maxLines = 1,
        )
        ProductPrice(
            regularPriceFormatted = item.originalPrice,
            basePriceFormatted = item.salePrice,
            baseUnit = item.discountPercentage,
            style = CaptionTextStyle.INSTANCE,
        )
    }
}

/*
 * Renders wishlist product rows in Compose: a details column with a stock-dependent action button,
 * a media pager, and a swipe-to-dismiss wrapper around the details. swipeableWishListProduct owns
 * the SwipeToDismissBoxState and hands it to dismissBackground, which reads its progress on each
 * recomposition to slide the remove hint. Dismissal is reported through onSwipeToDismiss after the
 * state settles on EndToStart. toMediaItems turns image models into the MediaProductUiState list
 * that productMediaSection pages through.
 */
package app.wishlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garnelia.levelshoes.data.models.common.Image
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.levelshoes.R
import theme.AppTheme
import theme.AppTypography
import app.media.ImageUiState
import app.media.MediaProductUiState
import app.pageindicator.MediaPager

@Composable
fun productInformation(modifier: Modifier, item: WishListResponse.ProductList.Product, onOutlinedButtonClick: () -> Unit) {
    // SpaceBetween keeps the details group at the top and the action button at the bottom when the
    // modifier gives the column more height than its content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
            horizontalAlignment = Alignment.Start
        ) {
            if (!item.isInStock) OutOfStockBadge()
            ProductBrandAndName(item.brandName, item.name)
            ProductPrice(
                regularPriceFormatted = item.originalPrice,
                basePriceFormatted = item.salePrice,
                baseUnit = item.discountPercentage
            )
            // A null badges list skips the badge row entirely, while a non-null list is always
            // passed on.
            item.badges?.let {
                ProductBadges(badges = it)
            }
        }

        //OUT-OF-STOCK: View Similar Button.
        //IN-STOCK: Add to Bag Button.
        val outlineButtonText = if (item.isInStock) R.string.wishlist_screen_add_to_bag_button else R.string.wishlist_screen_view_similar_button
        OutlinedActionButton(onClick = { onOutlinedButtonClick() }, labelResId = outlineButtonText)
    }
}

@Composable
fun productMediaSection(modifier: Modifier, height: Dp = Dp.Unspecified, media: List<MediaProductUiState>) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The page count equals media.size, so an empty list gives a pager with no pages; each
        // page is drawn by the function that ProductMediaPageContent(media) returns, called with
        // this lambda's receiver and its argument.
        MediaPager(
            count = media.size,
            height = height,
            pageContent = {
                ProductMediaPageContent(media)(this, it)
            },
        )
    }

}

@Composable
fun swipeableWishListProduct(
    modifier: Modifier,
    item: WishListResponse.ProductList.Product,
    onItemClick: () -> Unit,
    onOutlinedButtonClick: () -> Unit,
    onSwipeToDismiss: () -> Unit
) {
    // A drag must pass half the measured distance to settle as dismissed, e.g. 200px on a 400px
    // distance; confirmValueChange accepts every target, so no settle is vetoed.
    val swipeState = rememberSwipeToDismissBoxState(
        confirmValueChange = { true },
        positionalThreshold = { totalDistance -> (totalDistance * 0.50f) }

    )

    // The effect is keyed on currentValue, so it runs again each time the settled value changes.
    // Settled and StartToEnd values do nothing.
    LaunchedEffect(swipeState.currentValue) {
        // Only when user left swipe (user is dismissing the composable item).
        if (swipeState.currentValue == SwipeToDismissBoxValue.EndToStart) {
            onSwipeToDismiss()
        }
    }
    val height = remember { mutableIntStateOf(0) }
    val swipeProgress by remember { derivedStateOf { swipeState.progress } }

    // Only end-to-start dismissal is enabled, which matches the EndToStart check in the effect
    // above; the foreground column is clickable for onItemClick.
    SwipeToDismissBox(
        state = swipeState,
        backgroundContent = {
            dismissBackground(swipeState)
        },
        modifier = modifier,
        enableDismissFromStartToEnd = false,
        enableDismissFromEndToStart = true,
        content = {
            Column(Modifier.clickable(onClick = onItemClick)) {
                productInformation(Modifier, item, onOutlinedButtonClick)
            }

        }
    )

}

/**
 * Draws the layer shown under the row while it is dragged, with a remove icon and label pinned to
 * the end edge and shifted along with the swipe.
 */
@Composable
fun dismissBackground(swipeState: SwipeToDismissBoxState) {
    // Get the swipe progress (0f..1f)
    val progress = swipeState.progress

    // The full screen width is used rather than the row width, so the shift depends on the device
    // and not on the row's layout.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    val widthInPx = LocalDensity.current.run { screenWidth.toPx() }
    // A negative value moves the hint toward the start; e.g. 360dp at density 2 gives 720px, and
    // progress 0.5 gives 720 * -0.5 / 2 = -180px.
    val offset = widthInPx * -progress / 2f

    //NOTE: the "offset" is only used for offsetting "under-the-hood"/the background container hugging content (that is in the center).
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.horizontalGradient(
                    colorStops = *arrayOf(
                        0f to Color.White,
                        0.10f to Color.White,
                        1f to AppTheme.colors.background
                    )
                )
            ),
        contentAlignment = Alignment.CenterEnd
    ) {
        Column(
            modifier = Modifier.offset { IntOffset(offset.toInt(), 0) },
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_remove),
                contentDescription = "Remove item",
                modifier = Modifier.size(24.dp),
                tint = Color.White
            )
            Text(
                stringResource(R.string.wishlist_screen_swipe_to_remove_text).uppercase(),
                color = Color.White,
                style = AppTypography.textStyle(
                    typography = AppTheme.typography,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}

/**
 * Builds one MediaProductUiState per image in the same order, filling only imagePreview from url,
 * width and height; an empty list yields an empty ArrayList.
 */
fun List<Image>.toMediaItems(): ArrayList<MediaProductUiState> {
    // The capacity is preset to the source size, so the adds never grow the backing array.
    val mediaProductUiStates = ArrayList<MediaProductUiState>(this.size)
    this.forEach { item ->
        mediaProductUiStates.add(
            element = MediaProductUiState(
                imagePreview = ImageUiState(
                    url = item.url,
                    width = item.width,
                    height = item.height
                )
            )
        )
    }

    return mediaProductUiStates
}

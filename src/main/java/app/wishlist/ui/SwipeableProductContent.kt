/*
 * Draws a white, clipped box holding a row that calls onOpen on tap, with no press indication. The
 * image section and the information section share heightState. The image writes its laid-out pixel
 * height into it through SizeTracker in mode 1, and the information section reads that value back
 * as its height in dp. The height comes from a layout callback, so the information section takes
 * its final height on the composition after the image is first laid out.
 */
package app.wishlist.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse

/**
 * Foreground content of a swipeable wish-list product: the product image beside its information.
 * The information column takes the measured height of the image.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RowScope.SwipeableProductContent(
    onRemove: () -> Unit,
    product: WishListResponse.ProductList.Product,
    onOpen: () -> Unit,
    heightState: MutableIntState
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RectangleShape)
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // Product content
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(onOpen) { { onOpen() } }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weights 0.9 and 1.1 give the image 45% of the row width, and the 0.75 aspect
            // ratio sets its height to that width divided by 0.75. On a 400 px row, the image is
            // 180 px wide and 240 px tall, and 240 is stored in heightState.
            productMediaSection(
                modifier = Modifier
                    .weight(0.9f)
                    .aspectRatio(0.75f)
                    .background(Color.White)
                    .padding(end = 16.dp)
                    .pointerInput(Unit) { }
                    .onGloballyPositioned(remember { SizeTracker(heightState, 1) }),
                media = product.imagePreviewGallery.toMediaItems()
            )
            // Reading heightState here recomposes this section whenever the image reports a new
            // height, and toDp converts the stored pixels at the current screen density. The
            // outlined button calls onOpen, just as a tap on the row does.
            productInformation(
                modifier = Modifier
                    .weight(1.1f)
                    .background(Color.White)
                    .height(LocalDensity.current.run { heightState.intValue.toDp() })
                    .padding(end = 16.dp),
                item = product,
                onOutlinedButtonClick = remember(onOpen) { { onOpen() } }
            )
        }
    }
}

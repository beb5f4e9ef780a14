/*
 * Renders a wishlist heart for one product, filled while the view model's wishlist state holds an
 * entry with the model's vpn. A tap launches wishListStatusCoroutine, which adds or updates the
 * item through the repository. The icon changes only when that state flow next emits. A change
 * from absent to present also plays a short scale pulse, driven by isAnimating, wishlistState and
 * the animated scale.
 */
package app.wishlist.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.wishlist.views.WishListButtonViewModel
import com.levelshoes.R
import kotlinx.coroutines.launch

@Composable
fun WishlistButton(
    modifier: Modifier = Modifier,
    spacing: SpacingValues = WishlistSpacing.INSTANCE,
    model: WishlistButtonModel,
    viewModel: WishListButtonViewModel = hiltViewModel(),
    onStatusChanged: () -> Unit
) {
    // Recomposes on every emission; membership matches on vpn alone, so an empty list gives false
    // and duplicates still give true.
    val wishListItems by viewModel.wishListState.collectAsState()
    val isInWishlist = wishListItems.any { it.vpn == model.vpn }

    val interactionSource = remember { MutableInteractionSource() }
    
    var isAnimating by remember { mutableStateOf(false) }
    // Holds the last membership the effect saw; it starts equal to the current value, so an item
    // already listed at first composition does not pulse.
    var wishlistState by remember { mutableStateOf(isInWishlist) }

    // Grows to 1.2 over 200 ms; the finished listener clears isAnimating, which sends the scale
    // back to 1, giving one pulse per add.
    val scale by animateFloatAsState(
        targetValue = if (isAnimating) 1.2f else 1f,
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing),
        label = "add_to_wishlist_scale",
        finishedListener = {
            isAnimating = false
        }
    )

    // Pulse the icon when the item has just been added to the wishlist
    LaunchedEffect(isInWishlist) {
        if (isInWishlist && !wishlistState) {
            isAnimating = true
        }
        // Recorded after the check, so a removal updates the stored state without animating and
        // the next add can pulse again.
        wishlistState = isInWishlist
    }

    Box(
        modifier = modifier
            .padding(Dp(spacing.vertical))
            .size(Dp(spacing.horizontal))
            .graphicsLayer {
                // Scaling in the graphics layer enlarges only the drawing, so layout size and
                // neighbours stay fixed during the pulse.
                scaleX = scale
                scaleY = scale
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    viewModel.viewModelScope.launch {
                        // Runs in the view model's scope, so the request outlives this composable;
                        // the Boolean result is dropped and onStatusChanged fires even on failure.
                        wishListStatusCoroutine(
                            viewModel = viewModel,
                            item = model,
                            onResult = {
                                onStatusChanged()
                            }
                        )
                    }
                }
            ),
    ) {
        // Unspecified tint keeps the drawable's own colours; the description is the same in both
        // states.
        Icon(
            painter = painterResource(
                id = if (isInWishlist)
                    R.drawable.ic_wishlist_filled
                else
                    R.drawable.ic_wishlist
            ),
            modifier = Modifier.fillMaxSize(),
            tint = Color.Unspecified,
            contentDescription = "Add to wishlist"
        )
    }
}

package app.wishlist.ui

import androidx.compose.material3.SwipeToDismissBoxState

// Reports whether the swipe has moved past a small threshold.
class SwipeProgressCheck(
    val state: SwipeToDismissBoxState
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        // Even a swipe of just over one percent counts as started.
        return state.progress > 0.01f  // Checking if the swipe progress is above a certain threshold.
    }
}

/*
 * Suspends while watching swipe progress and calls onDismiss each time progress reaches exactly
 * 1f, until the calling coroutine is cancelled.
 */
package app.wishlist.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.snapshotFlow

/**
 * Effect to handle swipe-to-dismiss actions
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun SwipeToDismissEffect(dismissState: SwipeToDismissBoxState,
                                 onDismiss: () -> Unit) {

    // The target is read once, when called; if it is not EndToStart, the function returns at once.
    if (dismissState.targetValue == SwipeToDismissBoxValue.EndToStart) {
        snapshotFlow { dismissState.progress }
            .collect {
                if (it == 1f) {
                    onDismiss()
                }
            }
    }
}

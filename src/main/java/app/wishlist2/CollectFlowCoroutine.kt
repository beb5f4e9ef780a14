/*
 * Collects every event from eventFlow through a StateCollector built from the snackbar state,
 * retry callback, context and uiState. Because a SharedFlow never completes, this suspends until
 * the caller's scope is cancelled.
 */
package app.wishlist2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.background.TopSnackBarMessage
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects events from the given event flow.
 */
suspend fun collectFlow(
    eventFlow: SharedFlow<Any>,
    snackBarMessage: MutableState<TopSnackBarMessage?>,
    onRetry: () -> Unit,
    context: Context,
    uiState: MutableState<TopSnackBarMessage?>
) {
    eventFlow.collect(
        StateCollector(
            snackBarMessage,
            onRetry,
            context,
            uiState
        )
    )
}

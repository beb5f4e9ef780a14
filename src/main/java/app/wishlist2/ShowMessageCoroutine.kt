/*
 * Turns the pending messageEvent into a TopSnackBarMessage and then clears it from the UI state.
 */
package app.wishlist2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics4.AppUtils
import app.background.TopSnackBarMessage
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import kotlinx.coroutines.flow.update

/**
 * Shows snackbar messages based on UI state, then clears the pending message.
 */
fun WishListViewModel.showMessage(
    context: Context,
    uiState: State<WishListUiState>,
    snackBarMessage: MutableState<TopSnackBarMessage?>
) {
    when (val message = uiState.value.messageEvent) {
        is ApiError -> {
            // Only the second element, the message, is shown. The title from the pair is dropped.
            val msg = AppUtils.errorTitleAndMessage(context, message.throwable)
            snackBarMessage.value = TopSnackBarMessage(
                msg.second,
                message.action,
                message.type
            )
        }

        is SuccessState -> {
            // Success and static-error events carry a string resource, which is resolved with the
            // given context.
            val text = context.getString(message.messageRes)
            snackBarMessage.value = TopSnackBarMessage(
                text,
                message.action,
                message.type
            )
        }

        is StaticError -> {
            val text = context.getString(message.messageRes)
            snackBarMessage.value = TopSnackBarMessage(
                text,
                message.action,
                message.type
            )
        }

        else -> Unit
    }
    // Runs for every branch, including null or unhandled events. A later call therefore finds no
    // event and cannot show the same snackbar twice.
    mutableUiState.update { it.copy(messageEvent = null) }
}

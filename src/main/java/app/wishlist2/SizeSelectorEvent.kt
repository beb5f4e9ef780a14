package app.wishlist2

import com.levelshoes.R
import ui.model.ErrorResult
import ui.model.LoadingResult
import ui.model.SuccessResult

/**
 * The size selector's load as the wish list screen reads it: loading, the sizes ready to pick, or
 * an error whose message is a string resource id in decimal digits.
 */
sealed class SizeSelectorEvent {
    object AddToBagSuccess : SizeSelectorEvent()

    data class ShowError(val message: String) : SizeSelectorEvent()

    data class Loading(val isLoading: Boolean) : SizeSelectorEvent()

    companion object {
        /**
         * Maps a result of the shared size selector view model to its event; anything else gives
         * null.
         */
        fun from(result: Any?): SizeSelectorEvent? = when (result) {
            is LoadingResult -> Loading(true)
            is SuccessResult -> AddToBagSuccess
            is ErrorResult -> ShowError(R.string.error_something_went_wrong.toString())
            else -> null
        }
    }
}

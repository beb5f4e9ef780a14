package ui.model

import app.ui.watchers.ButtonState

/**
 * The code is fixed, but message and buttonState may change in place.
 */
data class PromoCodeUiState(
    val code: String,
    var message: String = "",
    var buttonState: ButtonState = ButtonState.IDLE
)

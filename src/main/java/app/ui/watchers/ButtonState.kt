package app.ui.watchers

/**
 * State of a voucher button: IDLE shows its label, LOADING a spinner in place of the label.
 */
enum class ButtonState {
    IDLE,
    LOADING
}

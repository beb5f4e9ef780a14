package ui.model

/**
 * throwable is nullable, so a failure may come without a cause.
 */
data class Error(val throwable: Throwable?) : UiResult()

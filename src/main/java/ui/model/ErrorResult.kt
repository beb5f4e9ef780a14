/*
 * Wraps a failed UI operation's throwable, which may be null.
 */
package ui.model

data class ErrorResult(val throwable: Throwable?) : UiResult()

/*
 * Wraps an untyped successful UI result, which may be null.
 */
package ui.model

data class SuccessResult(val data: Any?) : UiResult()

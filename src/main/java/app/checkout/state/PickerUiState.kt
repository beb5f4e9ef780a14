/*
 * Holds a key, a value and an id for one picker entry.
 */
package app.checkout.state

data class PickerUiState(
    val key: String,
    val value: String,
    val id: String
)

/*
 * Holds an address form's state: an optional key and three untyped, nullable lists.
 */
package app.address2

data class AddressUiState(
    val key: String?,
    val validations: List<*>?,
    val options: List<*>?,
    val fields: List<*>?
)

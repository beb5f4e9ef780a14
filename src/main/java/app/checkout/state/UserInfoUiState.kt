/*
 * Immutable holder for the checkout user's name and phone.
 */
package app.checkout.state

data class UserInfoUiState(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
)

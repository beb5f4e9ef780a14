/*
 * Customer contact details and a registration flag, each of which may be null.
 */
package com.garnelia.levelshoes.data.models.payment

data class CustomerData(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val isEmailAvailableForRegistration: Boolean?,
)

/*
 * Holds a phone number and its phone code as separate non-null strings.
 */
package com.garnelia.levelshoes.data.models.orderreview

data class Phone(
    val phoneNumber: String,
    val phoneCode: String
)

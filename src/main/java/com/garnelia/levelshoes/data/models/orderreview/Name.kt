/*
 * Holds a first and last name as two non-null strings.
 */
package com.garnelia.levelshoes.data.models.orderreview

data class Name(
    val firstName: String,
    val lastName: String

)

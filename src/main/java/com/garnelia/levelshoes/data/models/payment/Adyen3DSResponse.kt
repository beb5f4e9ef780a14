/*
 * Holds one non-null string of HTML content.
 */
package com.garnelia.levelshoes.data.models.payment

data class Adyen3DSResponse(
    val htmlData: String
)

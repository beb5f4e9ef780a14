/*
 * Holds a form's title and the label for its submit action.
 */
package com.garnelia.levelshoes.data.models.orderreview.address

data class Generic(
    val submitActionTitle: String,
    val title: String
)

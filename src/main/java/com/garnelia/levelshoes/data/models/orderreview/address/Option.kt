/*
 * Immutable address option record, compared by value; popularityIndex is its only nullable field.
 */
package com.garnelia.levelshoes.data.models.orderreview.address

data class Option(
    val code: String,
    val id: String,
    val isDefault: Boolean,
    val name: String,
    val popularityIndex: Int?,
    val nonEditablePrefix: String,
    val validationRegex: String,
)

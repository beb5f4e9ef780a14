/*
 * Describes one form input: validations, optional choices, layout hints and nested child fields.
 */
package com.garnelia.levelshoes.data.models.orderreview.address

data class Field(
    val fields: List<Field>?,
    val type: String,
    val placeholder: String?,
    val validations: List<Validation>,
    val key: String,
    val options: List<Option>?,
    val widthRatio: Double?,
    val keyboardType: String?,
    var userInputValue: String?,
    val spacing: Int?
)

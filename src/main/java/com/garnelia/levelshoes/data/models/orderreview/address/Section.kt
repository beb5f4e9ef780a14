/*
 * Groups a list of Field values under a required title and subtitle.
 */
package com.garnelia.levelshoes.data.models.orderreview.address

data class Section(
    val fields: List<Field>,
    val subtitle: String,
    val title: String
)

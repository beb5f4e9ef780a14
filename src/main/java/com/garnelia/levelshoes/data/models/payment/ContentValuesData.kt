/*
 * Holds five nullable fields (value, key, title, text and a list of rows), any of which may be
 * absent.
 */
package com.garnelia.levelshoes.data.models.payment

data class ContentValuesData(
    val value: String?,
    val key: String?,
    val title: String?,
    val rows: List<String>?,
    val text: String?
)

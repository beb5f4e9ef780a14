/*
 * Validation rule data; only regex may be null, every other field required.
 */
package com.garnelia.levelshoes.data.models.orderreview.address

data class Validation(
    val errorMessage: String,
    val max: Int,
    val type: String,
    val regexSourceFieldKey: String,
    val regex:  String?
)

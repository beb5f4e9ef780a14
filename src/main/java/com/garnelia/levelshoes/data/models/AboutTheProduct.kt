/*
 * Holds one product description text as a plain immutable value.
 */
package com.garnelia.levelshoes.data.models

data class AboutTheProduct(
    val text:String
)

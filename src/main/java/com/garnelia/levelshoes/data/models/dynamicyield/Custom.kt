/*
 * Optional custom block carrying only a title, referenced from Data.
 */
package com.garnelia.levelshoes.data.models.dynamicyield

data class Custom(
    val title:String
)

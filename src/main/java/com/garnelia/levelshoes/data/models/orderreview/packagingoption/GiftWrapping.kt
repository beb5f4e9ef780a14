/*
 * Gift wrapping state: a required selected flag and an optional message.
 */
package com.garnelia.levelshoes.data.models.orderreview.packagingoption

data class GiftWrapping(
    val message: String?,
    val selected: Boolean
)

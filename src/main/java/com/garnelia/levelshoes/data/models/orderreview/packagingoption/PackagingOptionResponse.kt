/*
 * One packaging option, price kept as a String; only giftWrapping may be null.
 */
package com.garnelia.levelshoes.data.models.orderreview.packagingoption

data class PackagingOptionResponse(
    val giftWrapping: GiftWrapping?,
    val id: String,
    val image: Image,
    val note: String,
    val price: String,
    val title: String,
)

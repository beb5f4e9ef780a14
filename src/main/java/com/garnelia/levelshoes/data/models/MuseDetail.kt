/*
 * Gson model of a customer's Muse loyalty details.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

/**
 * Most fields map from prefixed lvl_muse keys, while telephone uses its own name and memberStatus
 * is a plain integer code.
 */
data class MuseDetail(
    @SerializedName("lvl_muse_redeemable_points")
    val redeemablePoints : Int,
    @SerializedName("lvl_muse_tier")
    val tier : String,
    @SerializedName("lvl_muse_redeemable_amount")
    val redeemableAmount : Int,
    @SerializedName("lvl_muse_member_id")
    val memberId : String,
    val telephone : String,
    @SerializedName("member_status")
    val memberStatus : Int
)

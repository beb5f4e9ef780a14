/*
 * Gson model of the Muse loyalty figures returned with cart totals.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

/**
 * Each figure, including a separate guest earn value, is a nested MusePoints object rather than a
 * number, while memberId stays a plain string.
 */
data class MuseDetailsCartTotal (
    @SerializedName("lvl_muse_redeemable_points") val museRedeemablePoints: MusePoints,
    @SerializedName("lvl_muse_redeemable_amount") val museRedeemableAmount: MusePoints,
    @SerializedName("lvl_muse_earn_points") val museEarnPoints: MusePoints,
    @SerializedName("lvl_muse_guest_earn_points") val museGuestEarnPoints: MusePoints,
    @SerializedName("lvl_muse_member_id") val memberId: String
)

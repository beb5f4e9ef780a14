/*
 * Wraps a gift-card redeem reply: a list of RedeemGiftCardHistory rows, a balance kept as text and
 * a message, each of which may be null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RedeemGiftCardResponse (
        @SerializedName("history") @Expose var history: ArrayList<RedeemGiftCardHistory>?,
        @SerializedName("balance") @Expose var balance: String?,
        @SerializedName("message") @Expose var message: String?
)

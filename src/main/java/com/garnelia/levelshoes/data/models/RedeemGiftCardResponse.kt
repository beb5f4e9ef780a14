package com.garnelia.levelshoes.data.models

import id.Expose
import id.SerializedName

/**
 * Balance is a String, and history may be null rather than empty.
 */
data class RedeemGiftCardResponse (
        @SerializedName("history") @Expose var history: ArrayList<RedeemGiftCardHistory>?,
        @SerializedName("balance") @Expose var balance: String?,
        @SerializedName("message") @Expose var message: String?
)

package com.garnelia.levelshoes.data.models

import id.Expose
import id.SerializedName

/**
 * The amount is held as a String, and flag may be true, false or null.
 */
data class RedeemGiftCardHistory (
        @SerializedName("title") @Expose var title: String?,
        @SerializedName("date") @Expose var date: String?,
        @SerializedName("flag") @Expose var flag: Boolean?,
        @SerializedName("amount") @Expose var amount: String?

)

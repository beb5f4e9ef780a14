/*
 * Holds one gift-card history row parsed by Gson; date and amount are kept as strings, and flag is
 * a nullable boolean.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RedeemGiftCardHistory (
        @SerializedName("title") @Expose var title: String?,
        @SerializedName("date") @Expose var date: String?,
        @SerializedName("flag") @Expose var flag: Boolean?,
        @SerializedName("amount") @Expose var amount: String?

)

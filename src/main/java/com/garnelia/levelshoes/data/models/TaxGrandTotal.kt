/*
 * Gson model of a tax amount with its nullable group id and the list of Rate entries that make it
 * up.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TaxGrandTotal(
    @SerializedName("amount") @Expose var amount: Double?,
    @SerializedName("group_id")@Expose var groupId: Long?,
    @SerializedName("rates") @Expose var rates: java.util.ArrayList<Rate>
)

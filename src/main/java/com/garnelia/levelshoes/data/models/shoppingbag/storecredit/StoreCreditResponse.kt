/*
 * Carries the store credit state together with the price breakdown list, plus an optional client
 * message, muse info detail and muse points.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.storecredit

import com.google.gson.annotations.SerializedName
import com.garnelia.levelshoes.data.models.shoppingbag.cart.MuseInfoDetail
import com.garnelia.levelshoes.data.models.shoppingbag.cart.PriceBreakdown
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MusePoints

data class StoreCreditResponse(
    val storeCredit: StoreCredit,
    val priceBreakdown: List<PriceBreakdown>,
    @SerializedName("_clientMessage")
    val clientMessage: String?,
    val museInfoDetail: MuseInfoDetail?,
    val musePoints: MusePoints?
)

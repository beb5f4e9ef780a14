/*
 * Groups the points state, price breakdown rows and points detail with an optional client message
 * and store credit, mapped from JSON by Gson.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.muse

import com.google.gson.annotations.SerializedName
import com.garnelia.levelshoes.data.models.shoppingbag.cart.MuseInfoDetail
import com.garnelia.levelshoes.data.models.shoppingbag.cart.PriceBreakdown
import com.garnelia.levelshoes.data.models.shoppingbag.storecredit.StoreCredit

data class MuseResponse(
	val musePoints: MusePoints,
	val priceBreakdown: List<PriceBreakdown>,
	val museInfoDetail: MuseInfoDetail,
	@SerializedName("_clientMessage")
	val clientMessage: String?,
	val storeCredit: StoreCredit?
)

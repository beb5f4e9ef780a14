/*
 * Holds the whole cart payload: items, promo and gift card vouchers, price breakdown, payment
 * methods, footer, empty-state model, loyalty points and store credit.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

import com.garnelia.levelshoes.data.models.common.Generic
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MusePoints
import com.garnelia.levelshoes.data.models.shoppingbag.storecredit.StoreCredit
import com.google.gson.annotations.SerializedName

data class CartResponse(
    @field:SerializedName("_clientMessage")
    val clientMessage: String?,
    val items: List<Item>,
    val promoCodes: Voucher?,
    val giftCards: Voucher?,
    val priceBreakdown: List<PriceBreakdown>,
    val paymentMethods: List<PaymentMethod>?,
    val footer: Footer?,
    val emptyModel: EmptyModel?,
    val musePoints: MusePoints?,
    val storeCredit: StoreCredit?,
    val museInfoDetail: MuseInfoDetail?,
    val analytics: Analytics?,
    val generic: Generic?
)

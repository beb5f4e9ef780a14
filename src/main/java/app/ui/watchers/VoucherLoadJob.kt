/*
 * Adds a gift card or promo code to the bag in one suspend call. For either voucher type, it posts
 * a loading ApiResource to the view model's promoCodeState, runs the matching repository add call,
 * then posts that result to the same state.
 */
package app.ui.watchers

import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherViewModel

import app.wrappers.ValueHolder

import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import app.bag.addGiftCard
import app.bag.addPromoCode

class VoucherLoadJob(
    val model: VoucherViewModel,
    val type: VoucherType,
    val voucherCode: String,
) {
    suspend fun load() {
        val state = model.promoCodeState
        val loading = ApiResource.loading<CartResponse>()
        state.postValue(ValueHolder(loading))

        val shoppingBagRepository = model.shoppingBagRepository

        val apiResource = when (type) {
            VoucherType.GIFT_CARD -> shoppingBagRepository.addGiftCard(voucherCode)
            VoucherType.PROMO_CODE -> shoppingBagRepository.addPromoCode(voucherCode)
        }

        state.postValue(ValueHolder(apiResource))
    }
}

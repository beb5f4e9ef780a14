/*
 * Removes a gift card or promo code from the bag in one suspend call. It posts a loading
 * ApiResource to the view model's giftCardState, runs the repository removal that matches the
 * voucher type, then posts that result to the same state.
 */
package app.ui.watchers

import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherViewModel

import app.wrappers.ValueHolder

import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import app.bag.removeGiftCard
import app.bag.removePromoCode

class VoucherApplyJob(
    val model: VoucherViewModel,
    val type: VoucherType,
    val voucherCode: String,
) {
    suspend fun apply() {
        val state = model.giftCardState

        val loading = ApiResource.loading<CartResponse>()
        state.postValue(ValueHolder(loading))

        val shoppingBagRepository = model.shoppingBagRepository

        val result = when (type) {
            VoucherType.GIFT_CARD -> shoppingBagRepository.removeGiftCard(voucherCode)
            VoucherType.PROMO_CODE -> shoppingBagRepository.removePromoCode(voucherCode)
        }

        state.postValue(ValueHolder(result))
    }
}

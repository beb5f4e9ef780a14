package com.garnelia.levelshoes.ui.bag.views.voucher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import app.cart.CheckoutRepository
import app.network2.ApiResource
import app.ui.watchers.VoucherApplyJob
import app.ui.watchers.VoucherLoadJob
import app.ui.watchers.VoucherType
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse

/**
 * Built by constructor injection, with the cart repository supplied by the injector. Adding a code
 * reports through promoCodeState and removing one through giftCardState, whichever tab the code
 * belongs to.
 */
class VoucherViewModel @Inject constructor(
  val shoppingBagRepository: CheckoutRepository
  ) : ViewModel() {
  val promoCodeState = MutableLiveData<ValueHolder<ApiResource<CartResponse>>>()
  val giftCardState = MutableLiveData<ValueHolder<ApiResource<CartResponse>>>()

  /** Adds a promo code or a gift card to the bag. */
  suspend fun loadVoucher(type: VoucherType, code: String) = VoucherLoadJob(this, type, code).load()

  /** Removes an applied promo code or gift card from the bag. */
  suspend fun applyVoucher(type: VoucherType, code: String) = VoucherApplyJob(this, type, code).apply()
}

package com.garnelia.levelshoes.ui.bag.views.voucher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.a1_2
import javax.inject.Inject
import app.cart.CheckoutRepository

/**
 * Built by constructor injection, with the cart repository supplied by the injector.
 */
class VoucherViewModel @Inject constructor(
  private val shoppingBagRepository: CheckoutRepository
  ) : ViewModel() {
  val promoCodeState = a1_2()
  val giftCardState = a1_2()
}

/*
 * Works as a one-argument function, so it can be invoked directly as a callback with each
 * cart-total result. Every action goes through the register repository reached from the activity's
 * view model, and nothing is returned.
 */
package app.core4

import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.CartTotal
import com.garnelia.levelshoes.ui.MainActivity

/**
 * An empty cart or an error clears the session. Otherwise, the skus of the pre-order items in the
 * cart are kept in the stored pre-order list.
 */
class CartTotalHandler(private val MainActivity: MainActivity) : (ApiResource<out CartTotal>?) -> Unit {
    override fun invoke(apiResource: ApiResource<out CartTotal>?) {
        // A null resource gives a null status, which falls to the empty else branch, so nothing
        // happens.
        when (apiResource?.status) {
            ResourceStatus.LOADING -> {}

            ResourceStatus.SUCCESS -> {
                val cartTotal = apiResource?.data
                val itemsQty = cartTotal?.itemsQty
                // Only an explicit count of 0 clears the session. A null itemsQty falls through to
                // the pre-order scan, so a total without a count can still record skus.
                if (itemsQty != null && itemsQty == 0) {
                    this.MainActivity.viewModel.registerRepository.clearUserSession()
                } else {
                    val cartTotal2 = apiResource?.data
                    if (cartTotal2 != null) {
                        val items = cartTotal2.items
                        if (items != null) {
                            for (cartItem in items) {
                                // equals on a nullable String: a missing isPreOrder flag is not
                                // equal to "1", and the match is case-sensitive, so only the exact
                                // string "1" marks a pre-order item.
                                if (cartItem.extensionAttributes?.isPreOrder.equals("1", ignoreCase = false)) {
                                    cartItem.product?.source?.sku
                                    val product = cartItem.product
                                    val source = product?.source
                                    val sku = source?.sku
                                    // Items with no sku are skipped before anything is added to
                                    // the stored pre-order list.
                                    if (sku == null) {
                                        continue
                                    }
                                    this.MainActivity.viewModel.registerRepository.addPreOrderVpn(
                                        cartItem.product?.source?.sku!!
                                    )
                                }
                            }
                        }
                    }
                }
            }

            ResourceStatus.ERROR -> {
                this.MainActivity.viewModel.registerRepository.clearUserSession()
            }

            else -> {}
        }
    }
}

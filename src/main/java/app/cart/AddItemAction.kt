/*
 * Cart action asking to add a product by vpn and id, with a deferred that receives a Boolean
 * outcome.
 */
package app.cart

import kotlinx.coroutines.CompletableDeferred

data class AddItemAction(val vpn: String, val productId: Int, val result: CompletableDeferred<Boolean>) : CartAction() {
    override fun toString(): String = "Add(vpn=" + vpn + ", productId=" + productId + ", result=" + result + ")"
}

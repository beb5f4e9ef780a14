/*
 * A product callback taking five arguments that ignores them all and returns nothing.
 */
package app.home.revamp

import com.garnelia.levelshoes.data.models.ProductNew

object ProductArgsCheck : (String, String, Boolean, Int, ProductNew) -> Unit {

    override fun invoke(productId: String, vpn: String, flag: Boolean, index: Int, productNew: ProductNew) {
        // No-op
    }
}

/*
 * Handles a wish-list product tap by casting the argument to Product and opening its details by
 * vpn. The call runs in the fragment's lifecycle scope, so it is cancelled when that lifecycle is
 * destroyed.
 */
package app.account

import androidx.lifecycle.lifecycleScope
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import kotlinx.coroutines.launch

class WishListItemClickHandler(val fragment: MyAccountFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var product = p1 as Product
        val vpn = product.vpn
        fragment.lifecycleScope.launch {
            fragment.openProductDetails(vpn)
        }
    }
}

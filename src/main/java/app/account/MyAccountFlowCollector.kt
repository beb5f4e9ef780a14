package app.account

import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment

object MyAccountFlowCollector {
    /**
     * Suspends until the coroutine is cancelled: productList never completes.
     */
    suspend fun collect(fragment: MyAccountFragment) {
        val viewModel = fragment.myAccountViewModel
        viewModel.productList.collect(WishListFlowCollector(fragment))
    }
}

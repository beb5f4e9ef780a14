package app.account

import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment

object MyAccountFlowCollector {
    /**
     * Suspends until userState completes or the calling coroutine is cancelled.
     */
    suspend fun collect(fragment: MyAccountFragment) {
        val viewModel = fragment.myAccountViewModel
        viewModel.userState.collect(WishListFlowCollector(fragment))
    }
}

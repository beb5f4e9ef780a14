/*
 * Updates MyAccountFragment for each account-loading result it is given. The progress bar shows
 * during LOADING and hides for any other status. A SUCCESS also resets wishlist state on the main
 * view model and starts a follow-up coroutine.
 */
package app.account

import android.view.View
import analytics.ScreenList
import androidx.lifecycle.lifecycleScope
import app.network2.ApiResource
import app.network2.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment

class AccountStateObserver(private val fragment: MyAccountFragment) : Function1<ApiResource<Any>, Unit> {

    override fun invoke(data: ApiResource<Any>) {
        fragment.apply {
            when (data.status) {
                ResourceStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                ResourceStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    mainViewModel.isWishListLoaded = false
                    mainViewModel.selectedLanguage = ScreenList.WISHLIST.listId
                    mainViewModel.selectedCountryCode = ScreenList.WISHLIST.listName


                    // launchWhenCreated holds the block until the fragment's lifecycle is at least
                    // CREATED. The block gets this same resource, so the success payload passes on
                    // to ProductDetailsNavigateCoroutine.
                    lifecycleScope.launchWhenCreated(
                        ProductDetailsNavigateCoroutine(this@AccountStateObserver.fragment, data, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                else -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

}

/*
 * Starts a home-page refresh for one category and mirrors its reported statuses onto the home
 * page's progress bar. The refresh coroutine and the observer meet only through a fresh LiveData;
 * success also resets main view model fields and queues a navigation coroutine.
 */
package app.home.revamp

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import analytics.ScreenList
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import kotlinx.coroutines.launch

suspend fun loadHomeCountry(
    homePage: NewHomePageRevamp,
    category: String,
) {
    val homeViewModel = homePage.viewModel
    val result = MutableLiveData<ApiResource<Any?>>()
    homeViewModel.viewModelScope.launch(block = HomePageRefreshCoroutine(result, homeViewModel, category))
    val observer = Observer<ApiResource<Any?>> { response ->
        when (response.status) {
            ResourceStatus.LOADING -> homePage.binding.progressBar.visibility = View.VISIBLE
            ResourceStatus.SUCCESS -> {
                val progress = homePage.binding.progressBar
                progress.visibility = View.GONE
                homePage.mainViewModel.isWishListLoaded = false
                homePage.mainViewModel.selectedLanguage = ScreenList.HOME.listId
                homePage.mainViewModel.selectedCountryCode = ScreenList.HOME.listName
                // Held until the page is at least STARTED.
                homePage.lifecycleScope.launchWhenStarted(
                    ProductDetailsNavigationCoroutine(homePage, response, null) as suspend CoroutineScope.() -> Unit
                )
            }
            ResourceStatus.ERROR -> homePage.binding.progressBar.visibility = View.GONE
            else -> Unit
        }
    }

    // LiveData hands a new observer its latest value, so registering after the launch loses only
    // superseded statuses; tying it to the view lifecycle stops delivery once the view is
    // destroyed.
    result.observe(homePage.viewLifecycleOwner, observer)
}

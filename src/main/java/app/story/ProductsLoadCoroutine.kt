/*
 * Starts a load on the sheet's home view model and routes its result to a StateResultHandler
 * observing on the sheet's view lifecycle. The state is held in a fresh MutableLiveData that the
 * launched job receives. A failed launch leaves a bad-request state instead.
 */
package app.story

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fenreno.StateResultHandler
import app.home.revamp.ViewModelIoJob
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.ProductNew
import com.garnelia.levelshoes.ui.story.StoryProductsBottomSheet
import kotlinx.coroutines.launch

/**
 * Starts loading on the home view model for [product] and hands the observed result to [sheet].
 */
class ProductsLoadCoroutine(
    private val sheet: StoryProductsBottomSheet,
    private val sourceTag: String,
    private val product: ProductNew,
    private val position: Int,
) {
    /** Starts the load; the same as run. */
    fun load() = run()

    fun run() {
        val homeViewModel = sheet.homeViewModel
        val liveCartInfoVpn = product.primaryvpn

        // Each call makes its own LiveData, so separate loads never share results.
        val bannerResource = MutableLiveData<ApiResource<Any>>()

        try {
            // Setting value directly requires the main thread, which LiveData enforces.
            bannerResource.value = ApiResource.loading()
            homeViewModel.viewModelScope.launch { ViewModelIoJob(bannerResource).run() }
        } catch (e: Exception) {
            bannerResource.value = ApiResource.badRequest()
        }
        // The observer is attached after the initial state is set. LiveData hands it the latest
        // value once the sheet's view lifecycle is active, so the loading or bad-request state
        // still reaches the handler.
        bannerResource.observe(
            sheet.viewLifecycleOwner, StateResultHandler(
                sheet, product, sourceTag, position, 1
            )
        )
    }
}

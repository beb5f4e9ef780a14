package app.search

import app.bag.BagViewUtils
import app.analytics4.AppUtils
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel
import kotlinx.coroutines.CoroutineScope

class LoadSearchResultsCoroutine(
    private val model: ClickableViewSearchResultsViewModel,
    private val populateAdapterForLanding: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val liveData = this.model.sectionsLiveData
        // The empty state is posted first so observers drop earlier sections while the landing
        // loads.
        BagViewUtils.postEmptyState(ApiResource.Companion, liveData)
        // The key is stored on the model before the search page of its gender is requested; a
        // null key falls back to the default landing key.
        this.model.landingKey = this.populateAdapterForLanding
        this.model.loadCategories()
        val defaultLanding = this.model.defaultLandingKey
        val loadingState = this.model.categoryRepository
        val gender = AppUtils.genderFromLandingKey(this.populateAdapterForLanding ?: defaultLanding)
        val response = loadingState.fetchGroupedItems(gender)
        // postValue can be called from any thread, unlike setValue.
        this.model.sectionsLiveData.postValue(response)
    }
}

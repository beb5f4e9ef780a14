/*
 * Posts a loading state so observers can show progress before the designers load runs.
 */
package app.designers

import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.GenderBasedDesigner
import com.garnelia.levelshoes.ui.designers.AToZViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the designers list again into result, by landing key.
 */
suspend fun AToZRefreshCoroutine(viewModel: AToZViewModel, result: HashMap<String, ArrayList<GenderBasedDesigner>>) {
    viewModel.designersLiveData.postValue(ApiResource.loading())
    @Suppress("UNCHECKED_CAST")
    val load = LoadAToZDesignersCoroutine(viewModel, result, null) as suspend CoroutineScope.() -> Unit
    withContext(Dispatchers.IO) {
        load()
    }
}

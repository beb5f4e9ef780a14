package app.designers

import app.network2.ApiResource
import com.garnelia.levelshoes.ui.designers.AToZViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AToZRefreshCoroutine(viewModel: AToZViewModel, indices: HashMap<String, Int>) {
    // Loading is posted before the IO load, so observers show progress first.
    viewModel.designersState.postValue(ApiResource.loading())
    withContext(Dispatchers.IO) {
        LoadAToZDesignersCoroutine(viewModel, indices)
    }
}

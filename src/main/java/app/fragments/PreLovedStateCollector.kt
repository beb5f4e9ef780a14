package app.fragments

import androidx.lifecycle.LiveDataScope
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.product.preloved.PreLovedViewModel

class PreLovedStateCollector(private val viewModel: PreLovedViewModel) {
    /**
     * The fetch's data, on success, is the condition guide, a PreLovedConditionsResponse.
     */
    suspend fun LiveDataScope<ApiResource<Any?>>.collectState() {
        // Loading is emitted first so observers can show progress while the fetch suspends; the
        // fetch result is the second emitted value.
        emit(ApiResource.loading())
        emit(viewModel.productRepository.fetchConditionGuide())
    }
}

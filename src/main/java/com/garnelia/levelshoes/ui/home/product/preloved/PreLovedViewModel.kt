/*
 * Gives the bottom sheet its pre-loved conditions as LiveData, with PreLovedStateCollector
 * producing the emitted results inside the liveData block.
 */
package com.garnelia.levelshoes.ui.home.product.preloved

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.cart.StoreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.fragments.PreLovedStateCollector
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class PreLovedViewModel @Inject constructor(
    val productRepository: StoreRepository,
) : ViewModel(){
    init {
        getPreLovedConditions()
    }

    // Loads the conditions on the IO dispatcher within the view model's scope
    fun getPreLovedConditions() = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        // this@PreLovedViewModel is needed because plain this here is the liveData builder's
        // scope, not the view model.
        with(PreLovedStateCollector(this@PreLovedViewModel)) { collectState() }
    }
}

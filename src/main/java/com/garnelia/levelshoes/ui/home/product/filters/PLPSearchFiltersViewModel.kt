/*
 * Holds a mutable list of nullable ProductAttribute entries and an invalidate flag as LiveData;
 * the injected constructor parameters are not kept as properties.
 */
package com.garnelia.levelshoes.ui.home.product.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cart.ConfigurationRepository
import app.cart.StoreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PLPSearchFiltersViewModel @Inject constructor(savedStateHandle: SavedStateHandle,configurationRepository: ConfigurationRepository,productsRepository: StoreRepository) :
    ViewModel() {

        val data= ArrayList<ProductAttribute?>()
        /**
         * Has no value until one is set or posted.
         */
        val invalidate = MutableLiveData<Boolean?>()

}

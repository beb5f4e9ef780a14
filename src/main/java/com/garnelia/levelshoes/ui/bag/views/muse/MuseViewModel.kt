package com.garnelia.levelshoes.ui.bag.views.muse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.a1_2
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.shoppingbag.cart.MuseInfoDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cart.CheckoutRepository
import app.cart.ConfigurationRepository

@HiltViewModel
class MuseViewModel @Inject constructor(
    private val shoppingBagRepository: CheckoutRepository,
    private val configurationRepository: ConfigurationRepository,
) : ViewModel() {

    private val mutableMuseState = a1_2<Any>()
    val museState: a1_2<Any> = mutableMuseState

    private val mutableMuseMessage = a1_2<Any>()
    val museMessage: a1_2<Any> = mutableMuseMessage

    /**
     * Runs only in the GCC region with non-null details. It returns at once and ignores the
     * result, and neither LiveData field is updated.
     */
    fun submitMuseInfo(museInfoDetail: MuseInfoDetail?) {
        if (configurationRepository.isGccRegion && museInfoDetail != null) {
            viewModelScope.launch(Dispatchers.IO) {
                shoppingBagRepository.submitMuseInfo(museInfoDetail)
            }
        }
    }
}

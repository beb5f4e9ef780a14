package com.garnelia.levelshoes.ui.bag.views.muse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnelia.levelshoes.data.models.shoppingbag.cart.MuseInfoDetail
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MuseResponse
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MuseSimulationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cart.CheckoutRepository
import app.cart.ConfigurationRepository
import app.network2.ApiResource
import app.wrappers.ValueHolder
import ui.bag.muse.submitMuseCheckout

@HiltViewModel
class MuseViewModel @Inject constructor(
    val shoppingBagRepository: CheckoutRepository,
    private val configurationRepository: ConfigurationRepository,
) : ViewModel() {

    /** Redeeming or removing points. */
    val mutableMuseState = MutableLiveData<ValueHolder<ApiResource<MuseResponse>>>()
    val museState: LiveData<ValueHolder<ApiResource<MuseResponse>>> = mutableMuseState

    /** The points the bag would earn. */
    val mutableMuseMessage = MutableLiveData<ValueHolder<ApiResource<MuseSimulationResponse>>>()
    val museMessage: LiveData<ValueHolder<ApiResource<MuseSimulationResponse>>> = mutableMuseMessage

    /**
     * Runs only in the GCC region with non-null details: asks for the points the bag would earn,
     * posted to museMessage. It returns at once.
     */
    fun submitMuseInfo(museInfoDetail: MuseInfoDetail?) {
        if (configurationRepository.isGccRegion() && museInfoDetail != null) {
            submitMuseCheckout(museInfoDetail)
        }
    }
}

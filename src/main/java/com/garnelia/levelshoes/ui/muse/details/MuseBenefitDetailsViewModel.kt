/*
 * Holds the Muse benefit that the details fragment posts; benefitData is the same object as
 * mutableBenefitData, not a read-only copy.
 */
package com.garnelia.levelshoes.ui.muse.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnelia.levelshoes.data.models.muse.MuseBenefitData
import javax.inject.Inject
import app.cart.MuseRepository

class MuseBenefitDetailsViewModel @Inject constructor(
    val museRepository: MuseRepository,
) : ViewModel() {


    val mutableBenefitData = MutableLiveData<MuseBenefitData>()
    val benefitData = mutableBenefitData


}

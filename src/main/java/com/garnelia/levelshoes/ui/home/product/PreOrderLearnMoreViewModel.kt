package com.garnelia.levelshoes.ui.home.product

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.garnelia.levelshoes.data.models.FaqTitles
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import app.cart.CustomerRepository

@HiltViewModel
class PreOrderLearnMoreViewModel @Inject constructor(
    val registerRepository: CustomerRepository,
    application: Application
) : AndroidViewModel(application) {

    val faqTitles: MutableLiveData<ArrayList<FaqTitles?>?> = MutableLiveData()
    /**
     * Lateinit, so reading it before the first load completes throws.
     */
    lateinit var faqTitleList:ArrayList<FaqTitles?>
}

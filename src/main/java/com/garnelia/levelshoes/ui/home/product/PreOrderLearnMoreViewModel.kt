/*
 * Holds the pre-order help screen's state for the fragment. faqTitles carries the load state of
 * the content block, which the fragment observes. learnMoreList holds the entries read from it.
 * Both are kept across view recreation.
 */
package com.garnelia.levelshoes.ui.home.product

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.ContentResponse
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

    /** The pre-order CMS block as it loads. */
    val faqTitles: MutableLiveData<ApiResource<BaseModel<ContentResponse>?>> = MutableLiveData()

    /** The questions and answers read from the block. */
    var learnMoreList: ArrayList<FaqTitles> = ArrayList()
}

/*
 * Fetches the FAQ list for FaqFragment. fetchFaq launches a coroutine on Dispatchers.IO in
 * viewModelScope and lets handleProgress run needHelpRepository.fetchServiceData(identifier, type)
 * against mutableData, whose states the fragment observes through data. The coroutine survives
 * view recreation and is cancelled only when the ViewModel is cleared.
 */
package com.garnelia.levelshoes.ui.profile.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.CartServiceClient
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.needhelp.FaqResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FaqViewModel @Inject constructor(
    private val needHelpRepository: CartServiceClient,
) : ViewModel() {

    private val mutableData = MutableLiveData<ApiResource<FaqResponse>>()
    val data : MutableLiveData<ApiResource<FaqResponse>> = mutableData

    /**
     * Each call launches a separate coroutine, and a new call does not cancel an earlier one that
     * is still running.
     */
    fun fetchFaq(identifier:String,type:String){
        viewModelScope.launch(Dispatchers.IO) {
            handleProgress(mutableData){
                 needHelpRepository.fetchServiceData(identifier,type)
            }
        }
    }

}

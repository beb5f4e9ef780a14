/*
 * Keeps the services screen's state across configuration changes. A LiveData holds the API
 * resource wrapping the content response and is watched by the fragment's observer. A nullable
 * list of parsed services sits alongside it.
 */
package com.garnelia.levelshoes.ui.profile.services

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.ContentResponse
import com.garnelia.levelshoes.data.models.ServiceDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import app.cart.CustomerRepository
import javax.inject.Inject

@HiltViewModel
class ServicesViewModel @Inject constructor(val registerRepository: CustomerRepository, application: Application) : AndroidViewModel(application) {

    /**
     * Starts as null and stays null until a caller assigns a list, so readers must handle the null
     * case.
     */
    var items:ArrayList<ServiceDetails>? = null
       /**
        * Holds no value until the first post; the observer gets the latest state.
        */
       val servicesLiveData = MutableLiveData<ApiResource<BaseModel<ContentResponse>>>()

}

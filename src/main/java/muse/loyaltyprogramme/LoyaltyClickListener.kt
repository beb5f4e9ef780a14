/*
 * Handles taps on the loyalty screen. Action 0 calls the NavigationHelper chain for the fragment.
 * Any other action enrols the fragment's telephone in Muse and sends the resulting states to a
 * LoyaltyStateObserver with action 1. The request runs in the view model's scope on the IO
 * dispatcher, so it continues after the click returns.
 */
package muse.loyaltyprogramme

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bag.BagViewUtils
import app.muse.FunctionObserver
import app.network2.ApiResource
import app.network2.ResourceFactory
import app.network2.ResourceStatus
import app.payment.NavigationHelper
import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoyaltyClickListener(
    private val fragment: MuseLoyaltyProgrammeFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                NavigationHelper.v(fragment).p()
            }
            else -> {
                val viewModel = fragment.viewModel
                val telephone = fragment.telephone
                // A new LiveData per click keeps each enrolment's states separate. Observing it
                // with the view lifecycle owner removes the observer when the fragment's view is
                // destroyed.
                val result = MutableLiveData<ApiResource>()
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    BagViewUtils.postEmptyState<Any>(ApiResource.factory, result)
                    val response = viewModel.museRepository.enrollMuse(telephone)
                    if (response.status === ResourceStatus.SUCCESS) {
                        result.postValue(ResourceFactory.ok(ApiResource.factory, response.data))
                    } else {
                        result.postValue(ResourceFactory.badRequest(ApiResource.factory))
                    }
                }
                val lifecycleOwner = fragment.viewLifecycleOwner
                val observer = LoyaltyStateObserver(fragment, 1)
                result.observe(lifecycleOwner, FunctionObserver(observer, 3))
            }
        }
    }
}

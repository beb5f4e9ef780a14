package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment
import databinding.FragmentPersonalDetailsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.Resource

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class PersonalDetailsLoadCoroutine(private val fragment: PersonalDetailsFragment, private val id: Int, private val binding: FragmentPersonalDetailsBinding) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.personalDetailsViewModel
        val result = MutableLiveData<Resource<*>>()
        try {
            // launch returns at once. The catch only sees failures in starting it; errors inside
            // the load go to the viewModelScope.
            viewModel.viewModelScope.launch {
                PersonalDetailsLoadAction(result, viewModel, id).invoke(this)
            }
        } catch (ex: Exception) {
            result.postValue(Resource.genericError())
        }
        // With index 2, success refills the fields and shows the sheet without logging analytics.
        val observer = PersonalDetailsObserver(binding, fragment, 2)
        result.observe(fragment.viewLifecycleOwner, Observer { observer(it) })
    }
}

/*
 * Loads personal details for the given id and shows the result. PersonalDetailsUpdateLauncher is
 * given a new LiveData from inside the view model's scope. A PersonalDetailsObserver with index 2
 * then handles its states through the fragment's view lifecycle.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment
import app.databinding.PersonalDetailsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network2.ApiResource

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class PersonalDetailsLoadCoroutine(private val fragment: PersonalDetailsFragment, private val id: Int, private val binding: PersonalDetailsBinding) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.personalDetailsViewModel
        val result = MutableLiveData<ApiResource<Any?>>()
        try {
            viewModel.viewModelScope.launch {
                PersonalDetailsUpdateLauncher(result, viewModel, id)()
            }
        } catch (ex: Exception) {
            result.postValue(ApiResource.errorWithMessage<Any?>("Something went wrong"))
        }
        // Index 2 makes a success refill the form fields instead of reading a returned user.
        val observer = PersonalDetailsObserver(binding, fragment, 2)
        result.observe(fragment.viewLifecycleOwner, Observer { observer(it) })
    }
}

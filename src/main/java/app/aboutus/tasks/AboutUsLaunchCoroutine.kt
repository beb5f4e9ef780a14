/*
 * Starts the about-us fetch in the view model's scope, so the fetch is tied to the view model's
 * lifetime rather than the fragment's view.
 */
package app.aboutus.tasks

import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.profile.about.AboutUsFragment
import kotlinx.coroutines.launch

fun AboutUsLaunchCoroutine(fragment: AboutUsFragment) {
    val value = fragment.viewModel.value
    try {
        value.viewModelScope.launch {
            AboutUsFetchLauncher(
                value
            )
        }
    } catch (e: Exception) {
        value.mutableData.postValue(ApiResource.badRequest())
    }
}

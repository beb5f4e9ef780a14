/*
 * Clears the A-to-Z view model's cached items, names and keys, then starts
 * DesignerCategoriesLoadJob in the view model's scope with an empty map. The catch only sees
 * exceptions thrown while clearing or launching, not errors raised later inside the job.
 */
package app.designers

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.designers.AToZFragment
import kotlinx.coroutines.launch

suspend fun loadAToZDesigners(fragment: AToZFragment) {
    val viewModel = fragment.viewModel
    try {
        val cats = HashMap<String, Any>()
        viewModel.cachedItems.clear()
        viewModel.cachedNames.clear()
        viewModel.cachedKeys.clear()
        viewModel.viewModelScope.launch(block = DesignerCategoriesLoadJob(viewModel, cats, null))
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/*
 * Starts loadCategoryCoroutine for the id in the view model's scope, feeding a new LiveData that a
 * PageStateHandler observes for the page's view lifecycle.
 */
package norneza

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage
import kotlinx.coroutines.launch

fun loadPage(page : NorneZaPage, id : String) {
    val viewModel = page.norneZaViewModel
    val source = MutableLiveData<ApiResource<*>>()
    viewModel.viewModelScope.launch {
        loadCategoryCoroutine(source, viewModel, id)
    }
    source.observe(page.viewLifecycleOwner, Observer(PageStateHandler(page)))
}

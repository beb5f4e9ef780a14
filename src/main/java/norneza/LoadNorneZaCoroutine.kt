package norneza

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage
import kotlinx.coroutines.launch

fun loadNorneZa(page : NorneZaPage, target : String, title : String, sid : Int) {
    val viewModel = page.norneZaViewModel
    val result = MutableLiveData<ApiResource<*>>()
    // This only catches failures while setting LOADING or launching. Exceptions inside the
    // coroutine never reach this catch.
    try {
        result.value = ApiResource.loading<Any>()
        viewModel.viewModelScope.launch {
            loadLandingPageCoroutine(result)
        }
    } catch (e : Exception) {
        result.value = ApiResource.badRequest<Any>()
    }
    // Observing after LOADING is set still delivers it, because LiveData gives its latest value to
    // a newly active observer.
    result.observe(page.viewLifecycleOwner, Observer(ShopStateHandler(page, target, sid)))
}

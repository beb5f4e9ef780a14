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

/**
 * Loads the page's content: the page named by the "target_url" argument, or the default page when
 * there is none. The page's state drives the content observer.
 */
fun LoadNorneZaCoroutine(page : NorneZaPage, defaultPageId : String, contentPartsPath : String) {
    val viewModel = page.norneZaViewModel
    val target = page.arguments?.getString("target_url").takeUnless { it.isNullOrEmpty() } ?: defaultPageId
    viewModel.stateLiveData.observe(page.viewLifecycleOwner, Observer(SisStateHandler(page, 0)))
    viewModel.viewModelScope.launch {
        LoadSimilarProductsCoroutine(viewModel, target)
    }
}

package norneza

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage
import kotlinx.coroutines.launch

fun loadTargetUrl(page : NorneZaPage) {
    val viewModel = page.norneZaViewModel
    // A missing bundle or key yields an empty string, never null.
    val target = page.arguments?.getString("target_url", "") ?: ""
    viewModel.viewModelScope.launch {
        LoadSimilarProductsCoroutine(viewModel, target)
    }
}

/**
 * Opens the product named by name: it is searched for and, once found, its page is opened. The
 * type and the row's id are not needed for that.
 */
fun LoadTargetUrlCoroutine(page : NorneZaPage, name : String, type : String?, id : Int) {
    loadPage(page, name)
}

/*
 * Opens the product list screen from the clickable search view with a bundle built from an
 * ActionHistory. It uses defaultTitle whenever the history has no usable search term.
 */
package app.search

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.ActionHistory
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import com.levelshoes.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class NavigateToProductListWithTermContinuation(
    val fragment: ClickableViewSearchFragment,
    val history: ActionHistory?,
    val defaultTitle: String,
    val gender: Ref.ObjectRef<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navController = fragment.findNavController()
        val bundle = Bundle()
        if (history?.categoryID != null) {
            bundle.putInt("category_id", history.categoryID!!)
        }
        val searchTerm = history?.searchTerm
        val title: String?
        if (searchTerm.isNullOrEmpty()) {
            title = defaultTitle
        } else {
            title = history?.searchTerm
        }
        bundle.putString("title", title)
        bundle.putString("plp_navigation_type", history?.type)
        bundle.putString("plp_sort_type", history?.sortType)
        // Unlike the title, the search term argument is passed as is, so it may be null or empty.
        bundle.putString("plp_search_term", history?.searchTerm)
        bundle.putString("plp_gender_type", history?.genderType ?: history?.gender)
        // gender.element is read at navigation time, not when this object was created.
        bundle.putString("gender", gender.element)
        AppUtils.navigateIfPresentWithArgs(navController, R.id.nav_from_clickableview_to_product_list, bundle)
    }
}

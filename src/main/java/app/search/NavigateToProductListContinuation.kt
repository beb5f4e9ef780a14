/*
 * Opens the product list screen from the clickable search view, filling the navigation bundle from
 * a saved ActionHistory and the shared gender holder.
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

class NavigateToProductListContinuation(
    val fragment: ClickableViewSearchFragment,
    val history: ActionHistory?,
    val gender: Ref.ObjectRef<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navController = fragment.findNavController()
        val bundle = Bundle()
        // Bundle ints cannot be null, so a missing category leaves the key out rather than storing
        // 0.
        if (history?.categoryID != null) {
            bundle.putInt("category_id", history.categoryID!!)
        }
        bundle.putString("title", history?.searchTerm)
        bundle.putString("plp_navigation_type", history?.type)
        bundle.putString("plp_search_term", history?.searchTerm)
        bundle.putString("plp_sort_type", history?.sortType)
        // Prefers genderType and falls back to gender; if both are null, null is stored.
        bundle.putString("plp_gender_type", history?.genderType ?: history?.gender)
        // The Ref is read only here, so a gender written after this object was built is still
        // picked up.
        bundle.putString("gender", gender.element)
        AppUtils.navigateIfPresentWithArgs(navController, R.id.nav_from_clickableview_to_product_list, bundle)
    }
}

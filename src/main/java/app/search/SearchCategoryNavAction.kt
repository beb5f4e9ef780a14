/*
 * Builds a deferred navigation step from the search screen to the product list for a chosen
 * category. Nothing is read and no navigation happens until the returned suspend block runs, so
 * the fallback gender is taken from the landing key at that moment.
 */
package app.search

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.data.models.SearchCategories
import com.garnelia.levelshoes.ui.search.SearchFragment
import com.levelshoes.R
import kotlinx.coroutines.CoroutineScope
import app.analytics4.AppUtils

fun SearchFragment.searchCategoryNavAction(
    categoryId: Int?,
    categories: SearchCategories?,
    gender: String?,
): suspend CoroutineScope.() -> Unit = {
    val navController = findNavController()
    val bundle = Bundle()
    if (categoryId != null) {
        // The id comes from the parameter, not from categories, and the key is left out when the
        // id is null.
        bundle.putInt("category_id", categoryId)
    }
    bundle.putString("title", categories?.name)
    bundle.putString("gender", gender)
    bundle.putString("plp_navigation_type", categories?.action?.type)
    bundle.putString("plp_sort_type", categories?.action?.sortType)
    // Falls back to the gender currently selected on the search screen
    bundle.putString(
        "plp_gender_type",
        categories?.action?.genderType
            ?: categories?.action?.gender
            ?: AppUtils.genderFromLandingKey(searchViewModel.landingKey)
    )
    AppUtils.navigateIfPresentWithArgs(navController, R.id.action_searchScreen_to_nav_product_list, bundle)
}

/*
 * Builds a deferred navigation step that opens the product list for a tapped clickable category;
 * the bundle is filled and navigation is attempted only when the returned suspend block runs.
 */
package app.search

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.data.models.ClickableCategoryItems
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import com.levelshoes.R
import kotlinx.coroutines.CoroutineScope
import app.analytics4.AppUtils

/**
 * Title and search term both take the item's result text, and the gender type falls back from
 * genderType to gender; a null item gives null for every string entry.
 */
fun ClickableViewSearchFragment.clickableCategoryNavAction(
    items: ClickableCategoryItems?,
    gender: String?,
): suspend CoroutineScope.() -> Unit = {
    val navController = findNavController()
    val bundle = Bundle()
    if (items?.action?.categoryID != null) {
        // The key is left out, not set to zero, when the action carries no category id.
        bundle.putInt("category_id", items.action?.categoryID!!)
    }
    bundle.putString("title", items?.result)
    bundle.putString("plp_navigation_type", items?.action?.type)
    bundle.putString("plp_sort_type", items?.action?.sortType)
    bundle.putString("plp_search_term", items?.result)
    bundle.putString("plp_gender_type", items?.action?.genderType ?: items?.action?.gender)
    bundle.putString("gender", gender)
    AppUtils.navigateIfPresentWithArgs(navController, R.id.nav_from_clickableview_to_product_list, bundle)
}

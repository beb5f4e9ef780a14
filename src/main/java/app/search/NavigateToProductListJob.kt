/*
 * Opens the product list screen from the clickable search view, building its argument bundle from
 * the tapped item's action and the given gender.
 */
package app.search

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.ClickableCategoryItems
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import com.levelshoes.R

class NavigateToProductListJob(
    private val fragment: ClickableViewSearchFragment,
    private val items: ClickableCategoryItems?,
    private val gender: String?
) {
    fun run() {
        val nav = NavHostFragment.findNavController(fragment)
        val args = Bundle().apply {
            // category_id is added only when it is present. The string keys below are always put
            // and hold null when items or its action is null.
            items?.action?.categoryID?.let { putInt("category_id", it) }
            putString("title", items?.action?.searchTerm)
            putString("plp_navigation_type", items?.action?.type)
            putString("plp_sort_type", items?.action?.sortType)
            // genderType is used when it is set, and gender is the fallback.
            putString(
                "plp_gender_type",
                items?.action?.genderType ?: items?.action?.gender
            )
            putString("gender", gender)
        }
        AppUtils.navigateIfPresentWithArgs(
            nav,
            R.id.nav_from_clickableview_to_product_list,
            args
        )
    }
}

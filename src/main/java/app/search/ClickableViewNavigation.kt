/*
 * Opens the product list from a clickable search section. The destination's argument Bundle is
 * filled from the section header's title, category and navigation settings, plus the caller's
 * gender.
 */
package app.search

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.SearchSections
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import com.levelshoes.R

class ClickableViewNavigation(
    private val fragment: ClickableViewSearchFragment,
    private val sections: SearchSections,
    private val gender: String?
) {
    suspend fun navigate() {
        val navController = NavHostFragment.findNavController(fragment)
        val bundle = Bundle()
        // When the header has no category ID, category_id is left out of the bundle rather than
        // stored with a default value.
        if(sections.header?.accessory?.navigation?.categoryID != null)
            bundle.putInt("category_id", sections.header?.accessory?.navigation?.categoryID!!)
        bundle.putString("title", sections.header?.title)
        // The navigation type is the header navigation's type. The header title is used both as the
        // screen title and as the search term.
        bundle.putString("plp_navigation_type", sections.header?.accessory?.navigation?.type)
        bundle.putString("plp_search_term", sections.header?.title)
        bundle.putString("plp_sort_type", sections.header?.accessory?.navigation?.sortType)
        // genderType is used when it is present. Otherwise the navigation's gender is used, and
        // the key can end up null.
        bundle.putString("plp_gender_type", sections.header?.accessory?.navigation?.genderType
            ?: sections.header?.accessory?.navigation?.gender)
        bundle.putString("gender", gender)
        AppUtils.navigateIfPresentWithArgs(navController, R.id.nav_from_clickableview_to_product_list, bundle)
    }
}

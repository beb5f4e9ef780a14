/*
 * Opens the product list from a search screen section. The argument Bundle is built from the given
 * category ID, the section header's title and navigation settings, and the caller's gender. When
 * sections is null, every header-derived key is null except plp_gender_type, which then comes from
 * the landing key.
 */
package app.search

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.SearchSections
import com.garnelia.levelshoes.ui.search.SearchFragment
import com.levelshoes.R
import kotlin.jvm.internal.Ref

class SearchSectionsNavigation(
    private val fragment: SearchFragment,
    private val categoryId: Int?,
    private val sections: SearchSections?,
    private val gender: String?
) {
    suspend fun navigate() {
        val navController = NavHostFragment.findNavController(fragment)
        val bundle = Bundle()
        // category_id is added only when categoryId is non-null.
        categoryId?.let { bundle.putInt("category_id", it) }
        bundle.putString("title", sections?.header?.title)
        bundle.putString("gender", gender)
        sections?.type
        bundle.putString("plp_navigation_type", sections?.header?.accessory?.navigation?.type)
        // The gender type falls back from genderType to gender, and then to a value derived from
        // the gender of the search screen's landing key.
        bundle.putString("plp_gender_type", sections?.header?.accessory?.navigation?.genderType
            ?: sections?.header?.accessory?.navigation?.gender
            ?: AppUtils.genderFromLandingKey(fragment.searchViewModel.landingKey))
        bundle.putString("plp_sort_type", sections?.header?.accessory?.navigation?.sortType)
        // Unlike the clickable-view navigation, this route does not set plp_search_term.
        AppUtils.navigateIfPresentWithArgs(
            navController,
            R.id.action_searchScreen_to_nav_product_list,
            bundle
        )
    }
}

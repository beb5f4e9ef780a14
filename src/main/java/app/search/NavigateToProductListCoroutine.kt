/*
 * Opens the product list screen from the clickable-view search fragment. It builds a Bundle with
 * category id, title, list gender type and gender, then navigates with the fragment's nav
 * controller.
 */
package app.search

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import app.analytics4.AppUtils
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import com.garnelia.levelshoes.data.models.SearchSections
import com.levelshoes.R

/** Navigate to the product list screen. */
fun NavigateToProductListCoroutine(
    fragment: ClickableViewSearchFragment,
    categoryId: Int?,
    searchSections: SearchSections?,
    gender: String?
) {
    val navController = NavHostFragment.findNavController(fragment)
    val args = Bundle()
    // A null id leaves "category_id" out of the bundle instead of storing a default.
    if (categoryId != null) {
        args.putInt("category_id", categoryId)
    }
    args.putString("title", searchSections?.header?.title)
    // Prefers the navigation's genderType, falls back to its gender, and stores null when both are
    // missing.
    val genderType = searchSections?.header?.accessory?.navigation?.genderType
        ?: searchSections?.header?.accessory?.navigation?.gender
    args.putString("plp_gender_type", genderType)
    args.putString("gender", gender)
    AppUtils.navigateIfPresentWithArgs(navController, R.id.nav_from_clickableview_to_product_list, args)
}

/*
 * Builds the argument bundle for a designer's product list reached from the A-to-Z screen, then
 * navigates there through AppUtils. The path and title come from the key. The gender fields come
 * from the chosen gender, and the category, gender type and sort come from the designer's action.
 * The path prefix comes from a cached translation or a language-based fallback.
 */
package app.designers

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.GenderBasedDesigner
import com.garnelia.levelshoes.ui.designers.AToZFragment
import com.levelshoes.R
import java.util.Locale

suspend fun navigateToDesignerProducts(
    fragment: AToZFragment,
    key: String,
    designer: GenderBasedDesigner,
    genderForQuery: String?
) {
    val navController = NavHostFragment.findNavController(fragment)
    val bundle = Bundle()
    val preferences = fragment.viewModel.configurationRepository.appCache
    val designerTranslated =
        if (preferences.getSelectedLanguage() == "ar")
            "\u0627\u0644\u0645\u0635\u0645\u0651\u0645\u0648\u0646"
        else
            "designers"
    // The path is prefix, semicolon and lowercased key. For example, with no cached translation, a
    // language other than "ar" and key "Gucci", it becomes "designers;gucci". Locale.ENGLISH keeps
    // the lowercasing independent of the device locale.
    bundle.putString(
        "category_path",
        "${preferences.cachePrefs.getString("key_designer_translation", designerTranslated)};${key.lowercase(
            Locale.ENGLISH
        )}"
    )
    val cid = designer.action?.categoryID
    // category_id is left out of the bundle entirely when the action or its category ID is null.
    if (cid != null) bundle.putInt("category_id", cid.toInt())
    bundle.putString("title", key)
    bundle.putString("gender", genderForQuery)
    bundle.putString("gender_filter", genderForQuery)
    // Prefers the action's genderType and falls back to gender; a null action stores null.
    bundle.putString("plp_gender_type", designer.action?.genderType ?: designer.action?.gender)
    bundle.putString("plp_sort_type", designer.action?.sortType)
    bundle.putBoolean("is_designer", true)
    bundle.putString("plp_navigation_type", "plp")
    AppUtils.navigateIfPresentWithArgs(navController, R.id.nav_from_a_to_z_to_product_list, bundle)
}

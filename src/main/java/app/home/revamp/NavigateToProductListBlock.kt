/*
 * Builds the argument bundle for the product list screen from a category, gender and navigation
 * context, then navigates from the home page through AppUtils.navigateIfPresentWithArgs.
 */
package app.home.revamp

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import com.levelshoes.R
import kotlin.jvm.internal.Ref
import app.analytics4.AppUtils

class NavigateToProductListBlock(
    private val page: NewHomePageRevamp,
    private val categoryId: Int?,
    private val category: CategoryDataNewLanding?,
    private val plpGenderType: String?,
    private val genderHolder: Ref.ObjectRef<String?>,
    private val navigationType: String?
) {

    fun navigate() {

        val nav = page.findNavController()
        val args = Bundle().apply {
            // category_id is put only when non-null, so a missing id leaves the key absent rather
            // than zero.
            if (categoryId != null) putInt("category_id", categoryId)
            putString("title", category?.category_title)
            putString("plp_gender_type", plpGenderType)
            // The gender is read from the shared holder when navigate runs, so a value set after
            // construction is still passed.
            putString("gender", genderHolder.element)
            putString("category_path", category?.category_path)
            putString("plp_navigation_type", navigationType)
            // parent_parent id is converted with toInt(), and the key is left out when the
            // category or its parent id is null.
            category?.parent_id?.let { putInt("parent_category_id", it.toInt()) }
        }

        AppUtils.navigateIfPresentWithArgs(
            nav,
            R.id.nav_from_home_to_product_list,
            args
        )

    }

}

/*
 * Suspend lambda that, when invoked, opens the product list from search with a Bundle built from
 * the category id, the gender held in a shared reference and the category's action fields. The
 * gender reference is read only when the lambda runs, so the value the caller stored by then is
 * the one sent.
 */
package app.search

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.SearchCategories
import com.garnelia.levelshoes.ui.search.SubCategoryFragment
import com.levelshoes.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class NavigateToProductListLambda(private val fragment: SubCategoryFragment,
                                  private val categoryId: Int?,
                                  private val genderHolder: Ref.ObjectRef<String?>,
                                  private val categories: SearchCategories?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navController = fragment.findNavController()
        val args = Bundle().apply {
            // With no category id the key is left out of the bundle rather than stored with some
            // default number.
            categoryId?.let {
                putInt("category_id", it)
            }
            putString("title", "")
            putString("gender", genderHolder.element)
            // With no categories or no action, both keys are stored with null values.
            putString("plp_navigation_type", categories?.action?.type)
            putString("plp_sort_type", categories?.action?.sortType)
            val genderTypeCategoryAction = categories?.action?.genderType
            val result = categories?.action
            // Without a gender type on the action, use its gender or the one derived from the landing key.
            val genderType = if (result!= null && genderTypeCategoryAction != null) {
                genderTypeCategoryAction
            } else {
                categories?.action?.gender
                    ?: AppUtils.genderFromLandingKey(fragment.mainViewModel.landingPage)
            }

            putString("plp_gender_type",genderType)
        }
        AppUtils.navigateIfPresentWithArgs(navController, R.id.nav_from_search_to_product_list, args)

    }
}

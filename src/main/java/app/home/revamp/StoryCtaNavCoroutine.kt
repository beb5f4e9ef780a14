/*
 * Opens the product list for a story's call to action, passing category and gender arguments.
 */
package app.home.revamp

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.data.models.CallToActionHome
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment
import kotlin.jvm.internal.Ref.ObjectRef
import app.analytics4.AppUtils

suspend fun StoryComponentFragment.navigateStoryCta(
    storyData: CallToActionHome?,
    gender: ObjectRef<String>
) {
    val cta = storyData?.action
    val bundle = Bundle().apply {
        // Every argument depends on a category ID; without one, or with null storyData, the
        // navigation still runs with an empty bundle.
        cta?.categoryID?.let { catId ->
            putInt("category_id", catId)
            putString("plp_gender_type", cta.genderType)
            cta.category_data?.let { categoryData ->
                putString("title", categoryData.category_title)
                putString("category_path", categoryData.category_path)
                // parent_category_id is only added when the category data carries a parent ID.
                categoryData.parent_id?.let { parentId ->
                    putInt("parent_category_id", parentId.toInt())
                }
            }
            // The gender key is mapped through AppUtils.genderFromLandingKey before it is stored.
            putString("gender", AppUtils.genderFromLandingKey(gender.element))
        }
    }

    AppUtils.navigateIfPresentWithArgs(
        findNavController(),
        com.levelshoes.R.id.nav_from_home_to_product_list,
        bundle
    )
}

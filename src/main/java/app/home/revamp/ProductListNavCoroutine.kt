/*
 * Packs product-list arguments into a bundle and navigates from home to the product list.
 */
package app.home.revamp

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun NewHomePageRevamp.navigateToProductList(
    categoryId: Int?,
    title: String?,
    plpGenderType: String?,
    sortType: String?,
    genderProducts: ObjectRef<String>,
    categoryData: NHPCategoryFilters?
) {
    val productListBundle = Bundle().apply {
        // category_id is left out when null, while the string keys are put even when their values
        // are null.
        categoryId?.let { putInt("category_id", it) }
        putString("title", title)
        putString("plp_gender_type", plpGenderType)
        putString("plp_sort_type", sortType)
        putString("gender", genderProducts.element)
        // The same joined gender string is stored under both gender keys.
        putString("gender_filter", genderProducts.element)
        // Gson turns a null categoryData into the text "null".
        putString("category_filter_data", Gson().toJson(categoryData))
    }

    findNavController()
        .navigate(com.levelshoes.R.id.nav_from_home_to_product_list, productListBundle)
}

/*
 * Reports a CATEGORY page view, titled with the category name, together with the category id to
 * dynamicYieldRepository.
 */
package app.plp

import com.garnelia.levelshoes.ui.plp.ProductListViewModel

suspend fun trackCategoryView(
    viewModel: ProductListViewModel,
    categoryName: String,
    categoryId: String
) {
    viewModel.dynamicYieldRepository.trackPageView(
        "CATEGORY",
        "product list - $categoryName",
        categoryId
    )
}

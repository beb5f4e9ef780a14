package app.plp

import app.filter.SelectedFilters
import com.garnelia.levelshoes.data.models.NHPCategoryProducts

/**
 * The products whose designer is among the chosen "manufacturer" values (compared ignoring case),
 * or null when no designer is chosen. The other filters go to the server with the next request,
 * since a listed product does not carry their values.
 */
fun List<NHPCategoryProducts>.applyFilters(filters: SelectedFilters): List<NHPCategoryProducts>? {
    val designers = filters.filters["manufacturer"]
    if (designers.isNullOrEmpty()) return null
    return filter { product -> designers.any { it.equals(product.brandName?.trim(), true) } }
}

/*
 * Gson wrapper for the JSON object holding the products array.
 */
package com.garnelia.levelshoes.data.models

data class MoreFromBrandResponse(
    val products: List<MoreFromBrandProduct>,
)

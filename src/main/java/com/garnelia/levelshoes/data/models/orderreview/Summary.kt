/*
 * Bundles cart price breakdown rows with the list of products shown for review.
 */
package com.garnelia.levelshoes.data.models.orderreview

import com.garnelia.levelshoes.data.models.shoppingbag.cart.PriceBreakdown

data class Summary(
    val priceBreakdown: List<PriceBreakdown>,
    val products: List<Product>
)

/*
 * Gives size choices, plus an optional fit model and size guide.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

data class Detail(
    val sizeOptions: List<SizeOption>,
    val sizeAndFitModel: SizeAndFitModel?,
    val sizeGuideInfo: SizeGuideInfo?
)

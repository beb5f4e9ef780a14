/*
 * Groups a stock message, two flags for city selection and city-name display, the item's StockInfo
 * and the stock of its siblings.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class StockInformation(
    val message: String,
    val enableCitySelection: Boolean,
    val displayCityName: Boolean,
    val stockInfo: StockInfo,
    val siblings: List<Sibling>
)

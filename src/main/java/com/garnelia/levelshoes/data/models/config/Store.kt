/*
 * Describes one store's currency, phone code, price formatting, region and localized info as an
 * immutable value that Gson can read from JSON.
 */
package com.garnelia.levelshoes.data.models.config

import com.google.gson.annotations.SerializedName

data class Store(
    val currencyCodeInEnglish: String,
    @SerializedName("flagSVG")
    val flag: String,
    val localizedInfo: List<LocalizedInfo>,
    val phoneCode: String,
    val priceFormat: String,
    val priceFraction: Int,
    val region: String?,
    val storeCode: String,
    val threeLetterAcronym: String,
    val websiteID: Int
)

/*
 * Gson data model for a store's currency settings: four currency codes and four Double rates
 * linking the store, base, global and quote currencies.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null with no default, so a Kotlin constructor call must pass all eight
 * values.
 */
data class Currency (

  @Expose @SerializedName("global_currency_code" ) var globalCurrencyCode : String,
  @Expose @SerializedName("base_currency_code"   ) var baseCurrencyCode   : String,
  @Expose @SerializedName("store_currency_code"  ) var storeCurrencyCode  : String,
  @Expose @SerializedName("quote_currency_code"  ) var quoteCurrencyCode  : String,
  @Expose @SerializedName("store_to_base_rate"   ) var storeToBaseRate    : Double,
  @Expose @SerializedName("store_to_quote_rate"  ) var storeToQuoteRate   : Double,
  @Expose @SerializedName("base_to_global_rate"  ) var baseToGlobalRate   : Double,
  @Expose @SerializedName("base_to_quote_rate"   ) var baseToQuoteRate    : Double
)

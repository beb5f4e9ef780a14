package com.garnelia.levelshoes.data.models

import id.SerialField
import id.SerialName

/**
 * Every field is non-null. Rates are Doubles, so converted amounts carry floating-point rounding:
 * 0.1 * 3 gives 0.30000000000000004, not 0.3.
 */
data class Currency (

  @SerialField @SerialName("global_currency_code" ) var globalCurrencyCode : String,
  @SerialField @SerialName("base_currency_code"   ) var baseCurrencyCode   : String,
  @SerialField @SerialName("store_currency_code"  ) var storeCurrencyCode  : String,
  @SerialField @SerialName("quote_currency_code"  ) var quoteCurrencyCode  : String,
  @SerialField @SerialName("store_to_base_rate"   ) var storeToBaseRate    : Double,
  @SerialField @SerialName("store_to_quote_rate"  ) var storeToQuoteRate   : Double,
  @SerialField @SerialName("base_to_global_rate"  ) var baseToGlobalRate   : Double,
  @SerialField @SerialName("base_to_quote_rate"   ) var baseToQuoteRate    : Double
)

package com.garnelia.levelshoes.data.models

import yb.a_2
import yb.c_2

/**
 * Every field is non-null, so each must be given when constructing one.
 */
data class StockCheck(
    @c_2("ean")
   @a_2()
    var ean:String,
    @c_2("stock")
   @a_2()
    var stock:Int,
    @c_2("source_country")
   @a_2()
    var sourceCountry:String
)

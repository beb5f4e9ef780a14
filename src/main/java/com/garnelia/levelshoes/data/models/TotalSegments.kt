package com.garnelia.levelshoes.data.models

import yb.a_2
import yb.c_2

/**
 * Every total may be null, so callers must handle each missing amount.
 */
data class TotalSegments(
    @c_2("grand_total")
   @a_2()
    var grandTotal:Double?,
    @c_2("base_grand_total")
   @a_2()
    var baseGrandTotal:Double?,
    @c_2("subtotal")
   @a_2()
    var subtotal:Double?
)

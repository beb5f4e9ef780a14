package com.garnelia.levelshoes.data.models

import yb.a_2
import yb.c_2

/**
 * Both fields are nullable, so a null status is neither true nor false.
 */
data class VerifyGrandTotalResponse(
    @c_2("message")
   @a_2()
    var message:String?,
    @c_2("status")
   @a_2()
    var status:Boolean?
)

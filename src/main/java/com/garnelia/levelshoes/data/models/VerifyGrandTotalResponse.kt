/*
 * Holds the reply to a grand-total check, and both fields are nullable, so a missing status reads
 * as null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyGrandTotalResponse(
    @SerializedName("message")
   @Expose()
    var message:String?,
    @SerializedName("status")
   @Expose()
    var status:Boolean?
)

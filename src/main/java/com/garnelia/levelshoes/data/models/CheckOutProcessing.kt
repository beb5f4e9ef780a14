/*
 * Binds two snake_case JSON processing identifiers to camelCase String properties through Gson
 * annotations.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both properties are var, so they stay assignable after parsing.
 */
data class CheckOutProcessing(

    @Expose
    @SerializedName("acquirer_transaction_id")
    var acquirerTransactionId: String,
    @Expose
    @SerializedName("retrieval_reference_number")
    var retrievalReferenceNumber: String

)

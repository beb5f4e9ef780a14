package com.garnelia.levelshoes.data.models

import id.Expose
import id.SerializedName

/**
 * The data list is nullable, so callers must tell null from empty.
 */
data class ReflauntStockCheckResponse (
        @SerializedName("data") @Expose var data: ArrayList<ReflauntStockCheck>?
)

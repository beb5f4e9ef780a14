/*
 * Models a product section header read from JSON: a title plus an optional accessory, both
 * nullable.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NHPProductHeader(
    @SerializedName("title")
    @Expose
    var title: String?,

    @SerializedName("accessory")
    @Expose
    var accessory: ProductAccessory?, )

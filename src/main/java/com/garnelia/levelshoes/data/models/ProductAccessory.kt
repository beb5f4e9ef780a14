/*
 * Gson maps a product accessory JSON object onto this class; each property is nullable, so any key
 * missing from the payload stays null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductAccessory(
    @SerializedName("navigation")
    @Expose()
    var navigation: ProductNavigation?,
    @SerializedName("text")
    @Expose()
    var text: String?,
    @SerializedName("shouldSaveInHistory")
    @Expose()
    var shouldSaveInHistory: Boolean?,
    @SerializedName("actionType")
    @Expose()
    var actionType: String?,
)

/*
 * Describes one delivery entry: sku, quantity, id, message text and image, size message and
 * ksa_available flag.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All seven fields are nullable vars, so a missing JSON key leaves its field null.
 */
data class DeliveryMessageItem(
    @Expose
    @SerializedName("sku")
    var sku: String?,
    @Expose
    @SerializedName("qty")
    var qty: Int?,
    @Expose
    @SerializedName("id")
    var id: Int?,
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("message_image")
    var messageImage: String?,
    @Expose
    @SerializedName("size_message")
    var sizeMessage: String?,
    @Expose
    @SerializedName("ksa_available")
    var ksaAvailable: Boolean?,
)

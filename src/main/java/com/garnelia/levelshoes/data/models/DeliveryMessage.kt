/*
 * Holds a delivery status, message text and image, total stock count, and string-keyed per-item
 * entries.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The items map and every scalar field may be null.
 */
data class DeliveryMessage(
    @Expose
    @SerializedName("status")
    var status: Boolean?,
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("message_image")
    var messageImage: String?,
    @Expose
    @SerializedName("total_stock")
    var totalStock: Int?,
    @Expose
    @SerializedName("items")
    var items: HashMap<String, DeliveryMessageItem>?,
)

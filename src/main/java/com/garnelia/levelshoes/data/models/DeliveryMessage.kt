package com.garnelia.levelshoes.data.models

import id.a_2
import id.c_2

/**
 * Every field is nullable with no default, so each must be passed, even as null.
 */
data class DeliveryMessage(
    @a_2
    @c_2("status")
    var status: Boolean?,
    @a_2
    @c_2("message")
    var message: String?,
    @a_2
    @c_2("message_image")
    var messageImage: String?,
    @a_2
    @c_2("total_stock")
    var totalStock: Int?,
    @a_2
    @c_2("items")
    var items: HashMap<String, DeliveryMessageItem>?,
)

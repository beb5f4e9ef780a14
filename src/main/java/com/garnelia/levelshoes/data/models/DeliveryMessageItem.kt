package com.garnelia.levelshoes.data.models

import id.a_2
import id.c_2

/**
 * No field has a default, so each of the seven must be passed to the constructor, even as null.
 */
data class DeliveryMessageItem(
    @a_2
    @c_2("sku")
    var sku: String?,
    @a_2
    @c_2("qty")
    var qty: Int?,
    @a_2
    @c_2("id")
    var id: Int?,
    @a_2
    @c_2("message")
    var message: String?,
    @a_2
    @c_2("message_image")
    var messageImage: String?,
    @a_2
    @c_2("size_message")
    var sizeMessage: String?,
    @a_2
    @c_2("ksa_available")
    var ksaAvailable: Boolean?,
)

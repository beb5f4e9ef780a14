/*
 * Holds one call-to-action parsed by Gson: its styling (background colour string, corner radius,
 * paddings), content, action, optional `vpns` strings and products. The JSON key `content` fills
 * `contents`, and every field is nullable, so missing keys give null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CallToActionHome(

    @SerializedName("backgroundColor")
    @Expose
    val backgroundColor: String?,

    @SerializedName("cornerRadius")
    @Expose
    val cornerRadius: Int?,

    @SerializedName("horizontalPadding")
    @Expose
    val horizontalPadding: Int?,

    @SerializedName("verticalPadding")
    @Expose
    val verticalPadding: Int?,

    @SerializedName("content")
    @Expose
    val contents: Contents?,

    @SerializedName("action")
    @Expose
    val action: ContentAction?,

    @SerializedName("vpns")
    @Expose
    var vpns: ArrayList<String>?,

    @SerializedName("products")
    @Expose
    var products: Products?
)

package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Product VPN Class
 */
data class ProductVPN(
    @SerializedName("vpn")
    @Expose
    var vpn: String?,
    @SerializedName("products")
    @Expose
    var productsList: BaseModel.Hit<Product>?
)

/*
 * Gson maps the primary_vpn array onto products and keeps vpn_data as a JsonObject whose contents
 * it leaves unmapped.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ProductIds(
    @Expose()
    @SerializedName("primary_vpn")
    var products: ArrayList<String>,
    @Expose()
    @SerializedName("vpn_data")
    var vpnData: JsonObject?,
)

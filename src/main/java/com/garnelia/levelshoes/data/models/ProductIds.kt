package com.garnelia.levelshoes.data.models

import hd.t_2
import id.Expose
import id.SerializedName
import java.util.ArrayList

/**
 * The property name differs from its key "primary_vpn"; renaming products leaves the key
 * unchanged.
 */
data class ProductIds(
    @Expose()
    @SerializedName("primary_vpn")
    var products: ArrayList<String>,
    @Expose()
    @SerializedName("vpn_data")
    var vpnData: t_2?,
)

/*
 * Holds a contact address with nested Phone and Name objects, and Gson matches each field by its
 * own property name.
 */
package com.garnelia.levelshoes.data.models.orderreview

import com.google.gson.annotations.SerializedName

data class AddressModel(
    val  addressLine1 :String,
    val  addressLine2 :String,
    val  area :String,
    val  country :String,
    val  email :String,
    val  region :String,
    @SerializedName("regionID")
    val  regionId : String ,
    val  phone: Phone,
    val  name: Name
)

package com.garnelia.levelshoes.data.models.orderreview

import yb.c_2

data class AddressModel(
    val  addressLine1 :String,
    val  addressLine2 :String,
    val  area :String,
    val  country :String,
    val  email :String,
    val  region :String,
    @c_2("regionID")
    val  regionId : String ,
    val  phone: Phone,
    val  name: Name
)

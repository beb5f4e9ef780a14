/*
 * Gson model of click-and-collect choices: the selected address id, a pick-up contact and store
 * addresses, all three nullable.
 */
package com.garnelia.levelshoes.data.models.orderreview

import com.google.gson.annotations.SerializedName
import com.garnelia.levelshoes.data.models.common.DirectionsAction
import com.garnelia.levelshoes.data.models.common.GeoLocation
import com.garnelia.levelshoes.data.models.common.Image

/**
 * Maps the JSON key selectedAddressID onto the camel-cased selectedAddressId property.
 */
data class ClickAndCollect(
    @SerializedName("selectedAddressID")
    val selectedAddressId: String?,
    val pickUpContact: PickUpContact?,
    val addresses: List<Address>?
) {

    /**
     * Only id and text are non-null; hours, directions, icon, note and location may be absent.
     */
    data class Address(
        val id: String,
        val storeHours: List<StoreHour>?,
        val directionsAction: DirectionsAction?,
        val text: String,
        val icon: Image?,
        val note: String?,
        val geoLocation: GeoLocation?
    ) {

        data class StoreHour(
            val text: String,
        )
    }

    /**
     * The secondary constructor takes phoneCode first but passes phoneNumber first to Phone,
     * leaving email and name null.
     */
    data class PickUpContact(
        val email: String?,
        val phone: Phone?,
        val name: Name?
    ) {
        /** A contact known only by phone. */
        constructor(phoneCode: String, phoneNumber: String) : this(null, Phone(phoneNumber, phoneCode), null)
    }
}

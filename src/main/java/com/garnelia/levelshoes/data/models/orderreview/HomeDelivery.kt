/*
 * Gson-parsed model of an order's home delivery step: the addresses to pick from, an optional
 * billing choice, and shipments, each with its delivery slots and chosen slot. @SerializedName
 * maps JSON keys ending in "ID" onto Kotlin properties ending in "Id". Address.modelAsMap is the
 * only computed member here.
 */
package com.garnelia.levelshoes.data.models.orderreview

import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.common.Image
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Only shipments is a var, so it can be replaced after parsing while the rest stays fixed.
 */
data class HomeDelivery(
    val shouldShowAddresses: Boolean,
    val shouldShowBillingAddress: Boolean?,
    @SerializedName("selectedAddressID")
    val selectedAddressId: String?,
    @SerializedName("selectedBillingAddressID")
    val selectedBillingAddressId: String?,
    val addresses: List<Address>,
    var shipments: List<Shipment>?
) {
    data class Shipment(
        val deliverySlots: List<DeliverySlot>,
        val id: String,
        val products: List<Product>,
        val selectedDeliverySlot: SelectedDeliverySlot,
        val title: String
    ) {
        /**
         * cost stays a String as received. timeSlots may be null as well as empty.
         */
        data class DeliverySlot(
            val available: Boolean,
            val cost: String,
            val id: String,
            val label: String,
            val subtitle: String,
            val timeSlots: List<TimeSlot>?,
            val shippingIcon: Image?
        ) {
            data class TimeSlot(val id: String, val label: String, val available: Boolean)
        }

        /**
         * Nothing here checks that slotId or timeSlotId matches an entry in deliverySlots or its
         * timeSlots.
         */
        data class SelectedDeliverySlot(
            @SerializedName("slotID")
            val slotId: String,
            @SerializedName("timeSlotID")
            val timeSlotId: String?
        )
    }

    data class Address(
        val addressText: String,
        val id: String,
        val name: String,
        val note: String?,
        val model: Model?
    ) {
        data class Model(
            val name: Name,
            val email: String?,
            val phone: Phone?,
            val region: String?,
            @SerializedName("regionID")
            val regionId: String,
            val addressLine1: String?,
            val addressLine2: String?,
            val country: String?,
            val cityAndPostCode: CityAndPostCode?
        ) {
            data class CityAndPostCode(val city: String, val postCode: String)
            data class Phone(val phoneNumber: String, val phoneCode: String)
        }

        // Serializes the model to JSON and reads it back as a generic map.
        val modelAsMap: HashMap<String, Any>?
            get() = model?.let {
                // Returns null when model is null. Nested objects such as name and phone come back
                // as nested maps, and numbers come back as Double. Null properties are left out,
                // since a default Gson does not write nulls.
                Gson().fromJson<HashMap<String, Any>>(
                    Gson().toJson(
                        it
                    ),
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
            }
    }
}

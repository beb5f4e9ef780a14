/*
 * Gson model of a customer address exchanged as JSON, with snake_case keys such as customer_id
 * mapped to Kotlin names by @SerializedName. The primary constructor takes all eighteen fields.
 * The secondary constructor delegates to it and passes null for id, saveAsBilling and
 * saveInAddressBook.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * street holds the address lines as a list. saveAsBilling and saveInAddressBook are Int rather
 * than Boolean, so JSON carries them as numbers. The secondary constructor takes its arguments in
 * a different order, with prefix before company and street near the end, and reorders them when it
 * delegates. Keep that mapping in step when adding a field. Because this is a data class, equals,
 * hashCode and copy cover all primary fields, including the nullable id.
 */
data class Address(
    @Expose
    @SerializedName("id")
    var id: Long?,
    @Expose
    @SerializedName("customer_id")
    var customerID: Long?,
    @Expose
    @SerializedName("region")
    var region: Region?,
    @Expose
    @SerializedName("region_id")
    var regionID: Long?,
    @Expose
    @SerializedName("country_id")
    var countryID: String?,
    @Expose
    @SerializedName("street")
    var street: ArrayList<String>?,
    @Expose
    @SerializedName("company")
    var company: String?,
    @Expose
    @SerializedName("telephone")
    var telephone: String?,
    @Expose
    @SerializedName("prefix")
    var prefix: String?,
    @Expose
    @SerializedName("postcode")
    var postcode: String?,
    @Expose
    @SerializedName("city")
    var city: String?,
    @Expose
    @SerializedName("firstname")
    var firstname: String?,
    @Expose
    @SerializedName("lastname")
    var lastname: String?,
    @Expose
    @SerializedName("default_shipping")
    var defaultShipping: Boolean?,
    @Expose
    @SerializedName("default_billing")
    var defaultBilling: Boolean?,
    @Expose
    @SerializedName("custom_attributes")
    var custom_attributes: List<CustomAttributes>?,
    @Expose
    @SerializedName("same_as_billing")
    var saveAsBilling: Int?,
    @Expose
    @SerializedName("save_in_address_book")
    var saveInAddressBook: Int?,

    ) {
    /** A new address of the customer, not yet saved: it has no id and no billing flags. */
    constructor(
        customerId: Long?,
        region: Region?,
        regionID: Long?,
        countryId: String?,
        prefix: String?,
        company: String?,
        telephone: String?,
        postcode: String?,
        city: String?,
        street: ArrayList<String>?,
        firstname: String?,
        lastname: String?,
        defaultShipping: Boolean?,
        defaultBilling: Boolean?,
        custom_attributes: List<CustomAttributes>?
    ) : this(
        null, customerId, region, regionID, countryId, street, company, telephone, prefix, postcode,
        city, firstname, lastname, defaultShipping, defaultBilling, custom_attributes, null, null
    )
}

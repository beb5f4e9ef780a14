package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

/**
 * Nests another UserModel under "customer", so one type serves both levels. All fields are
 * nullable, so keys missing from the JSON stay null.
 */
data class UserModel(
    @SerializedName("customer") val customer: UserModel?,
    @SerializedName("password") val password: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("firstname") val firstname: String?,
    @SerializedName("lastname") val lastname: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("prefix") val prefix: String?,
    @SerializedName("custom_attributes") val custom_attributes: ArrayList<CustomAttributesUser>?,
    @SerializedName("extension_attributes") val extensionAttributes: Boolean?
) {
    @JvmName("emailOf") fun getEmail(): String? = email

    /** The birth date of the personal details form, as typed ("1988-07-21"); null elsewhere. */
    @SerializedName("dob") var dob: String? = null

    /**
     * The customer of the registration form: the phone is sent as "+code number", the salutation
     * as prefix, and the SMS opt-in both as the custom attribute "1" or "0" and as the flag.
     */
    constructor(
        salutation: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        countryCode: String?,
        mobileNumber: String?,
        passWord: String?,
        subscribeNews: Boolean
    ) : this(
        null, passWord, email, firstName, lastName, "+$countryCode $mobileNumber", salutation,
        arrayListOf(CustomAttributesUser("lvl_subscription_sms_opt_in", if (subscribeNews) "1" else "0")),
        subscribeNews
    )
}

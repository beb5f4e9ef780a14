/*
 * Carries a card token response decoded by Gson: each property takes the JSON value under its
 * SerializedName key, and the billing_address and phone objects are decoded into the nested
 * address and phone classes.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Expose only takes effect on a Gson instance built to skip unmarked fields; as a data class,
 * equals, hashCode and copy cover all seventeen properties, nested objects included.
 */
data class CheckOutTokenResponse(
    @Expose
    @SerializedName("type")var type:String,
    @Expose
    @SerializedName("token")var token:String,
    @Expose
    @SerializedName("expires_on")var expiresOn:String,
    @Expose
    @SerializedName("expiry_month")var expiryMonth:String,
    @Expose
    @SerializedName("expiry_year")var expiryYear:String,
    @Expose
    @SerializedName("name")var name:String,
    @Expose
    @SerializedName("scheme")var scheme:String,
    @Expose
    @SerializedName("last4")var last4:String,
    @Expose
    @SerializedName("bin")var bin:String,
    @Expose
    @SerializedName("card_type")var cardType:String,
    @Expose
    @SerializedName("card_category")var cardCategory:String,
    @Expose
    @SerializedName("issuer")var issuer:String,
    @Expose
    @SerializedName("issuer_country")var issuerCountry:String,
    @Expose
    @SerializedName("product_id")var productId:String,
    @Expose
    @SerializedName("product_type")var productType:String,
    @Expose
    @SerializedName("billing_address")var billingAddress:CheckoutBillingAddress,
    @Expose
    @SerializedName("phone")var phone:CheckoutPhone
)

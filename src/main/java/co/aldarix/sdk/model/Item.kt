/*
 * Describes one line item. It is Parcelable, and Gson maps its reference, price and amount fields
 * to the snake_case JSON keys given in SerializedName.
 */
package co.aldarix.sdk.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The four amounts are nullable and start unset. Quantity starts at zero, and type falls back to
 * DIGITAL when the constructor gets no value.
 */
@Parcelize
data class Item(var name: String = "",
                @SerializedName("reference_id") var referenceId: String = "",
                var sku: String = "",
                @SerializedName("unit_price") var unitPrice: Amount? = null,
                var quantity: Int = 0,
                @SerializedName("discount_amount") var discountAmount: Amount? = null,
                @SerializedName("tax_amount") var taxAmount: Amount? = null,
                @SerializedName("total_amount") var totalAmount: Amount? = null,
                var type: String = "DIGITAL") : Parcelable

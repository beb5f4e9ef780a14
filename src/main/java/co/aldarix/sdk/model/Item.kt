package co.aldarix.sdk.model

import android.os.Parcelable
import qb.c_2
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so Item() is valid; the four amounts stay null, quantity 0, type
 * "DIGITAL".
 */
@Parcelize
data class Item(var name: String = "",
                @c_2("reference_id") var referenceId: String = "",
                var sku: String = "",
                @c_2("unit_price") var unitPrice: Amount? = null,
                var quantity: Int = 0,
                @c_2("discount_amount") var discountAmount: Amount? = null,
                @c_2("tax_amount") var taxAmount: Amount? = null,
                @c_2("total_amount") var totalAmount: Amount? = null,
                var type: String = "DIGITAL") : Parcelable

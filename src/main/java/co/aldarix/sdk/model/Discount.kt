/*
 * Holds a discount amount with an optional name, which defaults to empty; it is Parcelable.
 */
package co.aldarix.sdk.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Discount(var amount: Amount, var name: String = "") : Parcelable

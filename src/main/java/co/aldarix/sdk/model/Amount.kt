package co.aldarix.sdk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A sum of money in one currency, e.g. 120.5 in "AED".
 */
@Parcelize
data class Amount(var amount: Double = 0.0, var currency: String = "") : Parcelable

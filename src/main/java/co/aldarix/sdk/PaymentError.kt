/*
 * Error detail that PaymentResult.error() attaches to a STATUS_ERROR result.
 */
package co.aldarix.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the error can travel inside a PaymentResult.
 */
@Parcelize
data class PaymentError(val message: String) : Parcelable

package co.aldarix.sdk.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Where the checkout page sends the shopper after paying, failing or cancelling, and where the
 * merchant is notified. The web view finishes the payment when it reaches one of the first three.
 */
@Parcelize
data class MerchantUrl(
    var success: String? = null,
    var failure: String? = null,
    var cancel: String? = null,
    var notification: String? = null
) : Parcelable

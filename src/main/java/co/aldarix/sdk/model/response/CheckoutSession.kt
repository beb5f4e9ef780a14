package co.aldarix.sdk.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The checkout opened for an order: the page the shopper pays on.
 */
@Parcelize
data class CheckoutSession(
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("checkout_id") var checkoutId: String? = null,
    @SerializedName("checkout_url") var checkoutUrl: String? = null,
    var status: String? = null
) : Parcelable

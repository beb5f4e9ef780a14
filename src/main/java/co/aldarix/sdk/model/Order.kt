package co.aldarix.sdk.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The order an instalment checkout is opened for.
 */
@Parcelize
data class Order(
    @SerializedName("order_reference_id") var orderReferenceId: String = "",
    @SerializedName("total_amount") var totalAmount: Amount? = null,
    var items: List<Item> = emptyList(),
    var discount: Discount? = null,
    @SerializedName("merchant_url") var merchantUrl: MerchantUrl? = null
) : Parcelable

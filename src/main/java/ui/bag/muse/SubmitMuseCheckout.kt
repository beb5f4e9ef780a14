/*
 * Builds the checkout JSON from a MuseInfoDetail: top-level totals and ids, a museItems array with
 * one object per item in list order, and a paymentDetails object. It sends the request with
 * submitCheckout inside viewModelScope and posts the result to mutableMuseMessage.
 */
package ui.bag.muse

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.shoppingbag.cart.MuseInfoDetail
import com.garnelia.levelshoes.ui.bag.views.muse.MuseViewModel
import app.wrappers.ValueHolder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import app.bag.submitCheckout

fun MuseViewModel.submitMuseCheckout(museInfo: MuseInfoDetail) {
    viewModelScope.launch {
        val request = JsonObject()
        request.addProperty("quoteID", museInfo.quoteId)
        request.addProperty("grandTotal", museInfo.grandTotal)
        // museMemberID is left out of the body entirely when null, rather than written as a key.
        museInfo.museMemberId?.let { request.addProperty("museMemberID", it) }
        request.addProperty("taxAmount", museInfo.taxAmount)
        request.addProperty("museAppliedAmount", museInfo.museAppliedAmount)
        val museItems = JsonArray()
        museInfo.museItems.forEach {
            val item = JsonObject()
            item.addProperty("museAmount", it.museAmount)
            item.addProperty("museLineDiscount", it.museLineDiscount)
            item.addProperty("museLineTax", it.museLineTax)
            item.addProperty("museUnitPrice", it.museUnitPrice)
            item.addProperty("name", it.name)
            item.addProperty("quantity", it.quantity)
            item.addProperty("sku", it.sku)
            item.addProperty("vpn", it.vpn)
            museItems.add(item)
        }
        request.add("museItems", museItems)
        val paymentDetails = JsonObject()
        // Each payment amount is added only when non-null. paymentDetails is always attached, so a
        // null paymentDetails yields an empty object.
        museInfo.paymentDetails?.discount?.also {
            paymentDetails.addProperty("discount", it)
        }
        museInfo.paymentDetails?.cash?.also {
            paymentDetails.addProperty("cash", it)
        }
        museInfo.paymentDetails?.giftCard?.also {
            paymentDetails.addProperty("giftCard", it)
        }
        museInfo.paymentDetails?.storeCredits?.also {
            paymentDetails.addProperty("storeCredits", it)
        }
        request.add("paymentDetails", paymentDetails)
        val result = shoppingBagRepository.submitCheckout(request)
        // No loading value is emitted before this call, and the result goes to mutableMuseMessage,
        // not mutableMuseState.
        mutableMuseMessage.value = ValueHolder(result)

    }
}

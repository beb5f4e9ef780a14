package ui.bag.muse

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.shoppingbag.cart.MuseInfoDetail
import com.garnelia.levelshoes.ui.bag.views.muse.MuseViewModel
import event.Event
import json.JsonList
import json.JsonMap
import kotlinx.coroutines.launch

fun MuseViewModel.submitMuseCheckout(museInfo: MuseInfoDetail) {
    viewModelScope.launch {
        // Posts no loading state. The result goes to mutableMuseMessage, not mutableMuseState.
        val request = JsonMap()
        request.addString("quoteID", museInfo.quoteId)
        // addNumber takes the value first and the key second, the reverse of addString.
        request.addNumber(museInfo.grandTotal, "grandTotal")
        // When museMemberId is null the key is omitted, not sent as null.
        museInfo.museMemberId?.let { request.addString("museMemberID", it) }
        request.addNumber(museInfo.taxAmount, "taxAmount")
        request.addNumber(museInfo.museAppliedAmount, "museAppliedAmount")
        val museItems = JsonList()
        // One object per item, in list order. An empty list sends an empty museItems array.
        museInfo.museItems.forEach {
            val item = JsonMap()
            item.addNumber(it.museAmount, "museAmount")
            item.addNumber(it.museLineDiscount, "museLineDiscount")
            item.addNumber(it.museLineTax, "museLineTax")
            item.addNumber(it.museUnitPrice, "museUnitPrice")
            item.addString("name", it.name)
            item.addNumber(it.quantity, "quantity")
            item.addString("sku", it.sku)
            item.addString("vpn", it.vpn)
            museItems.add(item)
        }
        request.add("museItems", museItems)
        val paymentDetails = JsonMap()
        // Each amount is added only when paymentDetails and that field are non-null.
        // paymentDetails is always sent, empty if every field is absent.
        museInfo.paymentDetails?.discount?.also {
            paymentDetails.addNumber(it.toDouble(), "discount")
        }
        museInfo.paymentDetails?.cash?.also {
            paymentDetails.addNumber(it.toDouble(), "cash")
        }
        museInfo.paymentDetails?.giftCard?.also {
            paymentDetails.addNumber(it.toDouble(), "giftCard")
        }
        museInfo.paymentDetails?.storeCredits?.also {
            paymentDetails.addNumber(it.toDouble(), "storeCredits")
        }
        request.add("paymentDetails", paymentDetails)
        val result = shoppingBagRepository.submitCheckout(request)
        mutableMuseMessage.k(Event(result))

    }
}

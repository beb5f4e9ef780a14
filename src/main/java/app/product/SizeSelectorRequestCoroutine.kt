package app.product

import app.network2.ResourceFactory
import app.cardutils.a_2
import com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel
import org.json.JSONObject

suspend fun requestSizeSelector(sizeSelectorBottomSheetViewModel: SizeSelectorBottomSheetViewModel, sku: String) {
    // Any exception is caught and discarded, including a null error body or one without "message".
    // sizeCheckResult then keeps its loading value.
    runCatching {
        val resultLiveData = sizeSelectorBottomSheetViewModel.sizeCheckResult
        resultLiveData.k(ResourceFactory.loading())
        val response = sizeSelectorBottomSheetViewModel.ordersRepository.checkStock(sku)
        if (response.a.isSuccessful) {
            // The code is always 200 for any successful response, whatever the server returned.
            resultLiveData.k(ResourceFactory.success(200, response.b))
        } else {
            // The error text comes from the error body's "message" field, with -1 as the code.
            resultLiveData.k(ResourceFactory.errorWithData(
                JSONObject(
                    a_2.C0(response.c!!.charStream())).getString("message"),
                    -1,
                    null
                )
            )
        }
    }
}

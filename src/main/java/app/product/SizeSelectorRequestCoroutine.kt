package app.product

import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel
import org.json.JSONObject

suspend fun requestSizeSelector(sizeSelectorBottomSheetViewModel: SizeSelectorBottomSheetViewModel, sku: String) {
    // Any exception is caught and discarded, including a null error body or one without "message".
    // sizeCheckResult then keeps its loading value.
    runCatching {
        val resultLiveData = sizeSelectorBottomSheetViewModel.sizeCheckResult
        resultLiveData.postValue(ApiResource.loading())
        val response = sizeSelectorBottomSheetViewModel.checkStock(sku)
        if (response.isSuccessful) {
            // The code is always 200 for any successful response, whatever the server returned.
            resultLiveData.postValue(ApiResource.success(200, response.body()))
        } else {
            // The error text comes from the error body's "message" field, with -1 as the code.
            resultLiveData.postValue(ApiResource.errorWithData(
                JSONObject(
                    response.errorBody()!!.charStream().readText()).getString("message"),
                    -1,
                    null
                )
            )
        }
    }
}

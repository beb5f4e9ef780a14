package app.product

import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel
import org.json.JSONObject

suspend fun requestSizeSelector(sizeSelectorBottomSheetViewModel: SizeSelectorBottomSheetViewModel, sku: String) {
    // Any exception is caught, including a null error body or one without "message".
    // sizeCheckResult then gets an error with the exception message and -1 as the code.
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
    }.onFailure {
        sizeSelectorBottomSheetViewModel.sizeCheckResult.postValue(
            ApiResource.errorWithData(it.message.orEmpty(), -1, null)
        )
    }
}

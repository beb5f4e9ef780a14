package app.pageindicator

import android.util.Log
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageRequest.Listener

/**
 * Follows a product image request: a failed load is logged with its URL and cause; the image
 * then shows its placeholder painter.
 */
class ProductImageListener : Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        Log.w(TAG, "Product image failed to load: ${request.data}", result.throwable)
    }

    companion object {
        private const val TAG = "ProductImage"
    }
}

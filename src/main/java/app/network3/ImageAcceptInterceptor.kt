package app.network3

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks image servers for the formats the app can draw, SVG included.
 */
class ImageAcceptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "image/svg+xml,image/*;q=0.8,*/*;q=0.5").build())
}

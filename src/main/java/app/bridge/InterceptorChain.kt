/*
 * Drives a list of ProviderFactory steps in order. Each chain object holds the index of the next
 * step, the shared step list, the current request and the SDK instance. A step reads
 * chain.interceptorRequest and continues by calling chain.proceed with a possibly rebuilt request,
 * which creates the next chain object. The log helpers write only when the request's log flag is
 * set, and they prefix the tag, encoded URI path and request type.
 */
package app.bridge

import app.config2.SdkInstanceContext
import app.network.ErrorResponse
import app.network.NetworkResponse
import app.network.RestRequest

internal class InterceptorChain(
    val index: Int,
    val interceptors: List<ProviderFactory>,
    val interceptorRequest: InterceptorRequest,
    val sdkInstance: SdkInstanceContext
) {
    fun logDebug(tag: String, log: String){
        if((interceptorRequest.request as RestRequest).isLogEnabled) {
            sdkInstance.logger.log(4) {
                "$tag ${(interceptorRequest.request as RestRequest).uri.encodedPath} ${(interceptorRequest.request as RestRequest).type} $log"
            }
        }
    }

    fun logError(tag: String, log: String, e: Throwable){
        if((interceptorRequest.request as RestRequest).isLogEnabled){
            sdkInstance.logger.log(1, e) {
                "$tag ${(interceptorRequest.request as RestRequest).uri.encodedPath} ${(interceptorRequest.request as RestRequest).type} $log"
            }
        }
    }

    fun proceed(request: InterceptorRequest): ResponseListenerWrapper {
        val interceptors = interceptors
        // Example with two steps and index 0: step 0 gets a chain with index 1, and its proceed
        // runs step 1 with index 2. That proceed finds 2 >= 2 and wraps request.response, or
        // ErrorResponse(-100, "") if the response is null.
        return if (index >= interceptors.size) ResponseListenerWrapper(request.response as NetworkResponse? ?: ErrorResponse(-100, "")) else interceptors[index].create(
            InterceptorChain(index + 1, interceptors, request, sdkInstance))
    }

    companion object {
         fun defaultResponse(): ResponseListenerWrapper {
            return ResponseListenerWrapper(ErrorResponse(-100, ""))
        }
    }
}

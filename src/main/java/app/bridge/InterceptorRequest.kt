package app.bridge

import app.network.NetworkResponse
import app.network.RestRequest

/**
 * What an interceptor passes down the chain: the request and, once the request was sent, the
 * server's [response], which the end of the chain returns.
 */
internal class InterceptorRequest(val request: RestRequest, val response: NetworkResponse? = null)

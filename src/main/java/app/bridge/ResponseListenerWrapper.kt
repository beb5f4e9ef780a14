package app.bridge

import app.network.NetworkResponse

/** What the chain and each interceptor return: the answer to the request. */
internal class ResponseListenerWrapper(val response: NetworkResponse)

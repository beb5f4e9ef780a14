package app.network

/** Raised for a [RestRequest] whose body doesn't fit its method, such as a GET request with a body. */
class RequestBodyException(message: String) : Exception(message)

package app.network

/** The HTTP method of a [RestRequest]. */
enum class RequestType {
    GET,
    POST
}

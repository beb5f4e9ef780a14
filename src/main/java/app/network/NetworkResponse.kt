package app.network

import kotlinx.serialization.Serializable

/** The answer to a [RestRequest] of the SDK's REST client: [ResponseSuccess] or [ErrorResponse]. */
sealed interface NetworkResponse

/** A 2xx answer of the server, with its status [code] and body text [data]. */
@Serializable
data class ResponseSuccess(val code: Int, val data: String) : NetworkResponse

/**
 * A failed request: the server's status [code] and body text, or, when no answer came, a negative
 * code of the REST chain (-1 and -2 encryption failures, -100 no answer at all).
 */
@Serializable
data class ErrorResponse(val code: Int, val message: String) : NetworkResponse

package app.network2

import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs one request and gives its body as a Result: a successful response with a body is a
 * success; any other response fails with an HttpException carrying it, and a request that could
 * not be made fails with its exception. Cancellation is passed on.
 */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Result<T> =
    try {
        val response = call()
        val body = response.body()
        if (response.isSuccessful && body != null) Result.success(body) else Result.failure(HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

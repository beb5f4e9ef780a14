package app.network2

/**
 * Outcome of one request: its status, the data a success carries, and for an error its message,
 * HTTP code or throwable.
 */
open class ApiResource<out T>(
    val status: ResourceStatus,
    open val data: T?,
    val message: String?,
    val code: Int?,
    val throwable: Throwable?
) {

    /** A success that always carries its data, with code 200. */
    class Success<out T>(override val data: T) : ApiResource<T>(ResourceStatus.SUCCESS, data, null, 200, null)

    /** An error that always carries the throwable it failed with. */
    class Error(val exception: Throwable) : ApiResource<Nothing>(ResourceStatus.ERROR, null, exception.message, null, exception)

    /** Factories for each outcome, typed for Kotlin callers; [ResourceFactory] builds them. */
    @Suppress("UNCHECKED_CAST")
    companion object {

        /** This companion, under the name the compiled callers read it by. */
        val factory: Companion get() = this

        @JvmStatic
        fun <T> errorWithData(message: String?, code: Int, data: T?): ApiResource<T> =
            ResourceFactory.errorWithData(message, code, data) as ApiResource<T>

        @JvmStatic
        fun <T> badRequest(): ApiResource<T> = ResourceFactory.badRequest(null) as ApiResource<T>

        @JvmStatic
        fun <T> errorWithMessage(message: String?): ApiResource<T> = ResourceFactory.errorWithMessage(null, message) as ApiResource<T>

        @JvmStatic
        fun <T> errorFromThrowable(throwable: Throwable?): ApiResource<T> =
            ResourceFactory.errorFromThrowable(null, throwable) as ApiResource<T>

        @JvmStatic
        fun <T> loading(): ApiResource<T> = ResourceFactory.loading() as ApiResource<T>

        @JvmStatic
        fun <T> success(code: Int, data: T?): ApiResource<T> = ResourceFactory.success(code, data) as ApiResource<T>

        @JvmStatic
        fun <T> ok(data: T?): ApiResource<T> = ResourceFactory.ok(null, data) as ApiResource<T>
    }
}

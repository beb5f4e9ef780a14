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

    /**
     * Factories for each outcome; only errorWithData and success take an arbitrary status code.
     */
    companion object {

        /** This companion, under the name the compiled callers read it by. */
        val factory: Companion get() = this

        @JvmStatic
        fun <T> errorWithData(message: String?, code: Int, data: T?): ApiResource<T> =
            ApiResource(ResourceStatus.ERROR, data, message, code, null)

        /**
         * Carries code 400 with no message or data.
         */
        @JvmStatic
        fun <T> badRequest(): ApiResource<T> = ApiResource(ResourceStatus.ERROR, null, null, 400, null)

        /**
         * Message-only errors use -1 as their code.
         */
        @JvmStatic
        fun <T> errorWithMessage(message: String?): ApiResource<T> = errorWithData(message, -1, null)

        /**
         * Unlike the other errors, the code here is null and only the throwable is kept.
         */
        @JvmStatic
        fun <T> errorFromThrowable(throwable: Throwable?): ApiResource<T> =
            ApiResource(ResourceStatus.ERROR, null, null, null, throwable)

        /**
         * Loading also uses -1 as its code.
         */
        @JvmStatic
        fun <T> loading(): ApiResource<T> = ApiResource(ResourceStatus.LOADING, null, null, -1, null)

        @JvmStatic
        fun <T> success(code: Int, data: T?): ApiResource<T> = ApiResource(ResourceStatus.SUCCESS, data, null, code, null)

        @JvmStatic
        fun <T> ok(data: T?): ApiResource<T> = success(200, data)
    }
}

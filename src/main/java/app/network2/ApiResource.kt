package app.network2

/**
 * Outcome of one request; data is untyped, so callers cast it.
 */
class ApiResource(
    val status: ResourceStatus,
    val data: Any?,
    val message: String?,
    val code: Int?,
    val throwable: Throwable?
) {

    companion object
}

package app.uri

import app.request.UriContext

/**
 * Converts [data] into another representation, or returns null when it does not apply.
 */
fun interface UriMapper {
    /**
     * Implementations cast data directly, so a value of the wrong type throws instead of returning
     * null.
     */
    fun map(data: Any, context: UriContext): Any?
}

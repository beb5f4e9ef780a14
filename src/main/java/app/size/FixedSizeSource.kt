/*
 * Returns the same Size for every load request and ignores the request. Equality and hashing use
 * only that size, so two sources holding equal sizes are interchangeable.
 */
package app.size

import loading.LoadContext

class FixedSizeSource(
    val size: Size,
) : SizeLoader {

    override fun resolve(request: LoadContext): Any = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedSizeSource) return false

        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}

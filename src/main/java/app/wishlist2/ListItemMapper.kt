/*
 * Returns the transformed item at an index; an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package app.wishlist2

class ListItemMapper<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>,
) : (Int) -> R {
    override fun invoke(index: Int): R {
        return transform(items[index])
    }
}

/*
 * Pairs a width with a height. DEFAULT uses the shared ButtonDefaultsHolder instance for both
 * sides.
 */
package app.size

data class Size(
    val width: Dimension,
    val height: Dimension,
) {

    companion object {
        @JvmField
        val DEFAULT = Size(ButtonDefaultsHolder.instance, ButtonDefaultsHolder.instance)
    }
}

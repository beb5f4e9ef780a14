/*
 * Negates a number after truncating it to Int; non-numbers throw.
 */
package app.background

object NegateIntFunction : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Int = -(p1 as Number).toInt()
}

/*
 * Returns the negated Int part of a number; non-numbers throw.
 */
package app.background

object NegateNumberFunction : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Number = -(p1 as Number).toInt()
}

package app.background

/**
 * Null or non-Boolean arguments throw; a Boolean argument has no effect.
 */
object IgnoreBooleanFunction : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        // the value is only type-checked
        p1 as Boolean
    }
}

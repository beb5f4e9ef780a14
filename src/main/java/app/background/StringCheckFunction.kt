package app.background

/**
 * Fits anywhere a String callback is required; calls have no effect.
 */
object StringCheckFunction : (String) -> Unit {
    override operator fun invoke(it: String) {
        // the value is not used
    }
}

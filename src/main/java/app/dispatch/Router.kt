package app.dispatch

/** Settings of the app's deep-link navigation. */
object Router {
    /**
     * When on, a deep link into a graph that is not an ancestor of the current screen pops the
     * back stack up to, and including, the start destination. Off by default.
     */
    @JvmStatic
    var popToStartEnabled: Boolean = false
}

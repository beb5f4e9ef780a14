package events

/**
 * Receives an event together with the argument it was registered with.
 */
fun interface Listener {
    fun onEvent(event: Any?, argument: Any?)
}

package events

/**
 * The listeners registered for one event, each with its own argument, kept in registration order.
 */
class SubscriberList {
    class Entry(val listener: Listener, val argument: Any?)

    val items: MutableList<Entry> = mutableListOf()
}

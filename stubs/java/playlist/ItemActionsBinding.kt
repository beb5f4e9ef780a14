// Stands in for media3's forwarding event listener of one playlist item (a private inner class of
// the library's media-source list): its owner, whose collector hears the item's load events.
package playlist

class ItemActionsBinding(@JvmField val parent: Any)

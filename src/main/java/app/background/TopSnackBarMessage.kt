/*
 * Holds one snackbar message. Its default id is the creation time in milliseconds, which the
 * snackbar uses to decide when to replay.
 */
package app.background

class TopSnackBarMessage(
    val message: String,
    val action: WishlistRoute = WishlistRoute.NONE,
    val type: MessageStyle = MessageStyle.NEUTRAL,
    val id: Long = System.currentTimeMillis(),
) {
    /**
     * Equality covers all four fields. Two messages with the same text, action and type that are
     * made in the same millisecond are therefore equal and share an id, and the snackbar would not
     * replay for the second one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopSnackBarMessage) return false
        if (message != other.message) return false
        if (action != other.action) return false
        if (type != other.type) return false
        if (id != other.id) return false
        return true
    }
    /**
     * Hashes the same four fields that equals compares, so equal messages always have equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
    override fun toString(): String
        = "TopSnackBarMessage(message=$message, action=$action, type=$type, id=$id)"
}

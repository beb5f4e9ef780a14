/*
 * Holds one session's id, start time, traffic source and last interaction time, with equality and
 * hashing over all four fields.
 */
package core.model.analytics

/**
 * Entity to maintain User Session.
 * [sessionId] is the id associated with the session.
 * [startTime] is the session start time.
 *
 */
internal class UserSession(
    val sessionId: String,
    val startTime: String,
    var source: TrafficSource?,
    var lastInteractionTime: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSession) return false

        if (sessionId != other.sessionId) return false
        if (startTime != other.startTime) return false
        if (source != other.source) return false

        return lastInteractionTime == other.lastInteractionTime
    }

    /**
     * TrafficSource.hashCode() returns 0 for every instance, and a null source also hashes to 0,
     * so the source term never varies the result. lastInteractionTime is a var, so changing it
     * changes both equals and the hash.
     */
    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + lastInteractionTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserSession(sessionId=$sessionId, startTime=$startTime, source=$source, lastInteractionTime=$lastInteractionTime)"
    }
}

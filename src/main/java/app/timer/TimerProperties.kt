package app.timer

/** The timer of a rich-push template: how long it runs and when the notification expires. */
class TimerProperties(val duration: Long, val expiry: Long) {
    override fun toString(): String = "TimerProperties(duration=$duration, expiry=$expiry)"
}

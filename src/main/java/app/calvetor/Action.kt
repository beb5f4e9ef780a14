package app.calvetor

/** What was tracked when an [ActionNotifier] tells its observers. */
enum class Action {
    EVENT_TRACKED,
    USER_ATTRIBUTE_TRACKED
}

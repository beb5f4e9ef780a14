package app.analytics4

/**
 * Validation messages the forms show, each with the localized string key it is read from.
 */
enum class MessageKey(val stringKey: Pair<Int, String>) {
    INVALID_EMAIL(StringKeys.VALID_EMAIL_MESSAGE)
}

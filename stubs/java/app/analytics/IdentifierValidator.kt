// Stands in for the messaging SDK's unique-id check (its core module is in no file), which
// core.internal.AttributeTask asks before a unique id replaces the user's.
package app.analytics

/** Checks a unique id against the blocked unique-id patterns of the instance's remote config. */
class IdentifierValidator {

    /** False when [uniqueId] matches one of [blockedPatterns] (regular expressions) in whole. */
    fun isValid(uniqueId: String, blockedPatterns: Set<String>): Boolean =
        blockedPatterns.none { pattern ->
            try {
                Regex(pattern).matches(uniqueId)
            } catch (e: Exception) {
                false
            }
        }
}

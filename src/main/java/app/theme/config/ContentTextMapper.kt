/*
 * Maps a regex match to its full matched text.
 */
package app.theme.config

internal object ContentTextMapper : (MatchResult) -> Any? {
    override fun invoke(match: MatchResult): Any? = match.value
}

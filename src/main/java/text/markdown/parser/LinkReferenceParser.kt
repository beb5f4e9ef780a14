package text.markdown.parser

import java.util.Locale
import text.markdown.node.LinkReferenceDefinition

/**
 * Reads the lines of a paragraph. Lines at its start of the form `[label]: destination "title"`
 * (the title may stand alone on the next line) become definitions; the remaining lines are the
 * paragraph text.
 */
class LinkReferenceParser {
    val definitions = ArrayList<LinkReferenceDefinition>()
    private val lines = ArrayList<String>()
    private var pending: LinkReferenceDefinition? = null

    val paragraphContent: String
        get() = lines.joinToString("\n")

    fun parse(line: CharSequence) {
        val text = line.toString()
        if (lines.isEmpty()) {
            val open = pending
            if (open != null && open.title == null) {
                val title = TITLE.matchEntire(text.trim())
                if (title != null) {
                    open.title = unescapeString(title.value.substring(1, title.value.length - 1))
                    finishReference()
                    return
                }
            }
            finishReference()
            val match = DEFINITION.matchEntire(text)
            if (match != null && match.groupValues[1].isNotBlank()) {
                var destination = match.groupValues[2]
                if (destination.startsWith("<")) {
                    destination = destination.substring(1, destination.length - 1)
                }
                val title = match.groups[3]?.value
                pending = LinkReferenceDefinition(normalizeLabel(match.groupValues[1]), unescapeString(destination),
                    title?.let { unescapeString(it.substring(1, it.length - 1)) })
                if (title != null) {
                    finishReference()
                }
                return
            }
        }
        lines.add(text)
    }

    /** Ends a definition still waiting for a title on the next line. */
    fun finishReference() {
        pending?.let { definitions.add(it) }
        pending = null
    }

    companion object {
        private const val TITLE_PATTERN = "\"(?:[^\"\\\\]|\\\\.)*\"|'(?:[^'\\\\]|\\\\.)*'|\\((?:[^()\\\\]|\\\\.)*\\)"
        private val DEFINITION = Regex(
            " {0,3}\\[((?:[^\\\\\\[\\]]|\\\\.){1,999})]:[ \\t]*(<(?:[^<>\\\\\\n]|\\\\.)*>|[^\\s<]\\S*)(?:[ \\t]+($TITLE_PATTERN))?[ \\t]*")
        private val TITLE = Regex(TITLE_PATTERN)
    }
}

private val ESCAPED = Regex("\\\\([!-/:-@\\[-`{-~])")
private val WHITESPACE = Regex("[ \\t\\r\\n]+")

/** Drops the backslash of each backslash-escaped ASCII punctuation character. */
internal fun unescapeString(text: String): String =
    if (text.indexOf('\\') < 0) text else ESCAPED.replace(text, "$1")

/** Labels match case-insensitively and with runs of whitespace counting as one space. */
internal fun normalizeLabel(label: String): String =
    WHITESPACE.replace(label.trim(), " ").lowercase(Locale.ROOT).uppercase(Locale.ROOT)

internal fun isSpaceOrTab(line: CharSequence, index: Int) =
    index < line.length && (line[index] == ' ' || line[index] == '\t')

/** Whether line holds only spaces and tabs from index on. */
internal fun isBlankFrom(line: CharSequence, index: Int): Boolean {
    for (i in index until line.length) {
        if (line[i] != ' ' && line[i] != '\t') return false
    }
    return true
}

package text.markdown.block

/** The line being parsed and the position reached in it, as block parsers and factories see it. */
interface ParserState {
    val line: CharSequence

    /** Index into line of the next character to consume. */
    val index: Int

    val column: Int

    /** Index of the next non-space character at or after index (the line length when blank). */
    val nextNonSpace: Int

    /** Columns of indent between column and nextNonSpace, a tab counting to the next stop of 4. */
    val indent: Int

    /** Whether the rest of the line is blank. */
    val blank: Boolean

    fun getActiveBlockParser(): BlockHandler
}

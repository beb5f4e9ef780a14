package text.markdown.block

import text.markdown.node.Node

/**
 * Parses one block while it is open: tryContinue is asked on every line whether the block goes on,
 * addLine gets the rest of the line, closeBlock runs once at the end and parseInlines after the
 * whole document has been read.
 */
abstract class BlockHandler {

    abstract fun getBlock(): Node

    /** Returns null when the block does not continue on the current line. */
    abstract fun tryContinue(state: ParserState): BlockContinueResult?

    open fun isContainer(): Boolean = false

    open fun canHaveLazyContinuationLines(): Boolean = false

    open fun canContain(childBlock: Node): Boolean = false

    open fun addLine(line: CharSequence) {}

    open fun closeBlock() {}

    open fun parseInlines(inlineParser: InlineContentParser) {}
}

/** Turns the text of a leaf block into inline nodes appended to that block. */
fun interface InlineContentParser {
    fun parse(content: String, block: Node)
}

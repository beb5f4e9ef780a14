package text.markdown.block

import text.markdown.support.MatchedBlockParser

/** Recognizes the start of one kind of block at the current position of a line. */
fun interface BlockStartFactory {
    /** Returns null when no block of this kind starts here. */
    fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStartResult?
}

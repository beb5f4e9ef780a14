/*
 * Recognizes block quotes. The factory starts a BlockQuoteParser when a line's first non-space
 * character, indented under four columns, is >. The parser continues on each later line that
 * passes the same test. Both move the position past the marker and one optional following space,
 * so nested blocks see only the text after it.
 */
package text.markdown.parser

import text.markdown.block.BlockContinueResult
import text.markdown.block.BlockHandler
import text.markdown.block.BlockStartFactory
import text.markdown.block.BlockStartResult
import text.markdown.block.ParserState
import text.markdown.node.BlockQuote
import text.markdown.node.Node
import text.markdown.support.MatchedBlockParser

/** `>` starts a block quote, and every line of it repeats the `>` (except lazy paragraph lines). */
class BlockQuoteFactory : BlockStartFactory {
    override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser) =
        if (isMarker(state)) BlockStartResult(BlockQuoteParser()).atColumn(columnAfterMarker(state)) else null
}

class BlockQuoteParser : BlockHandler() {
    private val quote = BlockQuote()

    override fun getBlock(): Node = quote

    override fun isContainer() = true

    override fun canContain(childBlock: Node) = true

    override fun tryContinue(state: ParserState) =
        if (isMarker(state)) BlockContinueResult.atColumn(columnAfterMarker(state)) else null
}

private fun isMarker(state: ParserState) =
    state.indent < 4 && state.nextNonSpace < state.line.length && state.line[state.nextNonSpace] == '>'

/** The column after `>` and the one optional space that follows it. */
private fun columnAfterMarker(state: ParserState): Int {
    // indent covers the spaces before the marker and +1 steps over it; e.g. column 0 with indent 2
    // gives 3, or 4 when a space follows.
    var column = state.column + state.indent + 1
    if (isSpaceOrTab(state.line, state.nextNonSpace + 1)) {
        column++
    }
    return column
}

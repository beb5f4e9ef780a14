/*
 * Recognises a thematic break: the factory scans from the first non-space character, allows only
 * one marker character plus spaces and tabs, and on three or more markers starts a
 * ThematicBreakParser at the line's end, consuming the whole line. The parser's tryContinue
 * returns null, so each break ends on its own line.
 */
package text.markdown.parser

import text.markdown.block.BlockHandler
import text.markdown.block.BlockStartFactory
import text.markdown.block.BlockStartResult
import text.markdown.block.ParserState
import text.markdown.node.Node
import text.markdown.node.ThematicBreak
import text.markdown.support.MatchedBlockParser

/** Three or more `*`, `-` or `_` (all the same, spaces between allowed) on a line of their own. */
class ThematicBreakFactory : BlockStartFactory {
    override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStartResult? {
        // Four or more columns of indent make the line indented code, not a break.
        if (state.indent >= 4) return null
        val line = state.line
        val start = state.nextNonSpace
        if (start >= line.length || line[start] !in "*-_") return null
        val marker = line[start]
        var count = 0
        for (i in start until line.length) {
            when (line[i]) {
                marker -> count++
                ' ', '\t' -> {}
                else -> return null
            }
        }
        // For example `- - -` counts 3 and starts a break; `--` counts 2 and returns null.
        return if (count >= 3) BlockStartResult(ThematicBreakParser()).atIndex(line.length) else null
    }
}

class ThematicBreakParser : BlockHandler() {
    private val thematicBreak = ThematicBreak()

    override fun getBlock(): Node = thematicBreak

    override fun tryContinue(state: ParserState) = null
}

/*
 * Treats lines indented four or more columns as code, but only when the active block is not a
 * paragraph, so indented paragraph continuations stay text. The parser strips four columns from
 * each code line and keeps blank lines inside the block. On close it drops trailing blank lines
 * and ends each remaining line with a newline.
 */
package text.markdown.parser

import text.markdown.block.BlockContinueResult
import text.markdown.block.BlockHandler
import text.markdown.block.BlockStartFactory
import text.markdown.block.BlockStartResult
import text.markdown.block.ParserState
import text.markdown.node.IndentedCodeBlock
import text.markdown.node.Node
import text.markdown.node.Paragraph
import text.markdown.support.MatchedBlockParser

/** Lines indented by four or more columns, outside a paragraph, are code. */
class IndentedCodeBlockFactory : BlockStartFactory {
    override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser) =
        if (state.indent >= 4 && !state.blank && state.getActiveBlockParser().getBlock() !is Paragraph) {
            // Starting four columns past the current one removes exactly one indent step; deeper
            // indentation stays in the code.
            BlockStartResult(IndentedCodeBlockParser()).atColumn(state.column + 4)
        } else {
            null
        }
}

class IndentedCodeBlockParser : BlockHandler() {
    private val codeBlock = IndentedCodeBlock()
    private val lines = ArrayList<CharSequence>()

    override fun getBlock(): Node = codeBlock

    override fun tryContinue(state: ParserState) = when {
        state.indent >= 4 -> BlockContinueResult.atColumn(state.column + 4)
        // A blank line continues the block even with less indent, so code can be split by empty
        // lines without ending it.
        state.blank -> BlockContinueResult.atIndex(state.nextNonSpace)
        else -> null
    }

    override fun addLine(line: CharSequence) {
        lines.add(line)
    }

    override fun closeBlock() {
        // blank lines after the last code line belong to no block
        while (lines.isNotEmpty() && isBlankFrom(lines.last(), 0)) {
            lines.removeAt(lines.size - 1)
        }
        // For example, the lines "a" and "b" give the literal "a\nb\n".
        codeBlock.literal = lines.joinToString("") { "$it\n" }
    }
}

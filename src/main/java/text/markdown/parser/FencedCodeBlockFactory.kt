package text.markdown.parser

import text.markdown.block.BlockContinueResult
import text.markdown.block.BlockHandler
import text.markdown.block.BlockStartFactory
import text.markdown.block.BlockStartResult
import text.markdown.block.ParserState
import text.markdown.node.FencedCodeBlock
import text.markdown.node.Node
import text.markdown.support.MatchedBlockParser

/**
 * A fence of three or more backticks or tildes opens a code block; the rest of its line is the
 * info string. A fence of the same character, at least as long, closes it.
 */
class FencedCodeBlockFactory : BlockStartFactory {
    override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStartResult? {
        if (state.indent >= 4) return null
        val line = state.line
        val start = state.nextNonSpace
        if (start >= line.length) return null
        val fenceChar = line[start]
        if (fenceChar != '`' && fenceChar != '~') return null
        val length = runLength(line, start, fenceChar)
        if (length < 3) return null
        // a backtick fence's info string may not hold backticks, or the line would be inline code
        if (fenceChar == '`' && line.subSequence(start + length, line.length).contains('`')) return null
        return BlockStartResult(FencedCodeBlockParser(fenceChar, length, state.indent)).atIndex(start + length)
    }
}

class FencedCodeBlockParser(fenceChar: Char, fenceLength: Int, fenceIndent: Int) : BlockHandler() {
    private val codeBlock = FencedCodeBlock(fenceChar, fenceLength, fenceIndent)
    private var firstLine: String? = null
    private val content = StringBuilder()

    override fun getBlock(): Node = codeBlock

    override fun tryContinue(state: ParserState): BlockContinueResult {
        val line = state.line
        val start = state.nextNonSpace
        if (state.indent < 4 && start < line.length && line[start] == codeBlock.fenceChar) {
            val length = runLength(line, start, codeBlock.fenceChar)
            if (length >= codeBlock.fenceLength && isBlankFrom(line, start + length)) {
                return BlockContinueResult.finished()
            }
        }
        // content lines lose as many leading spaces as the opening fence was indented
        var newIndex = state.index
        var spaces = codeBlock.fenceIndent
        while (spaces > 0 && newIndex < line.length && line[newIndex] == ' ') {
            newIndex++
            spaces--
        }
        return BlockContinueResult.atIndex(newIndex)
    }

    override fun addLine(line: CharSequence) {
        if (firstLine == null) {
            firstLine = line.toString()
        } else {
            content.append(line).append('\n')
        }
    }

    override fun closeBlock() {
        codeBlock.info = unescapeString(firstLine.orEmpty().trim())
        codeBlock.literal = content.toString()
    }
}

private fun runLength(line: CharSequence, start: Int, c: Char): Int {
    var i = start
    while (i < line.length && line[i] == c) i++
    return i - start
}

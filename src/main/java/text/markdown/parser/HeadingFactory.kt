/*
 * Starts headings in two ways. An ATX line of one to six # followed by whitespace or nothing has
 * its trailing # run stripped. A setext underline of = or - under an open paragraph turns that
 * paragraph's collected text into the heading, which replaces the paragraph. HeadingParser keeps
 * the text until inline parsing and never continues past its own line.
 */
package text.markdown.parser

import text.markdown.block.BlockHandler
import text.markdown.block.BlockStartFactory
import text.markdown.block.BlockStartResult
import text.markdown.block.InlineContentParser
import text.markdown.block.ParserState
import text.markdown.node.Heading
import text.markdown.node.Node
import text.markdown.support.MatchedBlockParser

/**
 * `#` to `######` headings, and setext headings: a paragraph underlined with `=` (level 1) or `-`
 * (level 2), which replaces the paragraph.
 */
class HeadingFactory : BlockStartFactory {
    override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStartResult? {
        if (state.indent >= 4) return null
        val line = state.line
        val rest = line.subSequence(state.nextNonSpace, line.length).toString()
        val atx = ATX.matchEntire(rest)
        if (atx != null) {
            // For example, the rest "## Title ##" gives group 2 "Title ##"; the closing run and
            // the spaces before it are removed, leaving "Title".
            val content = CLOSING_SEQUENCE.replace(atx.groupValues[2], "").trim()
            // atIndex(line.length) consumes the whole line, so no other block sees any of it.
            return BlockStartResult(HeadingParser(atx.groupValues[1].length, content)).atIndex(line.length)
        }
        val paragraph = matchedBlockParser.matchedBlockParser as? ParagraphParser ?: return null
        val underline = SETEXT.matchEntire(rest) ?: return null
        val content = paragraph.referenceParser.paragraphContent
        // A paragraph whose collected content is empty gives no heading, and the line is left to
        // the other factories.
        if (content.isEmpty()) return null
        val level = if (underline.value[0] == '=') 1 else 2
        return BlockStartResult(HeadingParser(level, content)).atIndex(line.length).replacingActiveBlockParser()
    }

    companion object {
        private val ATX = Regex("(#{1,6})(?:[ \\t]+(.*)|)")
        private val CLOSING_SEQUENCE = Regex("(?:^|[ \\t]+)#+[ \\t]*$")
        private val SETEXT = Regex("(?:=+|-+)[ \\t]*")
    }
}

/** A heading is one line: it never continues. */
class HeadingParser(level: Int, private val content: String) : BlockHandler() {
    private val heading = Heading(level)

    override fun getBlock(): Node = heading

    override fun tryContinue(state: ParserState) = null

    override fun parseInlines(inlineParser: InlineContentParser) {
        inlineParser.parse(content, heading)
    }
}

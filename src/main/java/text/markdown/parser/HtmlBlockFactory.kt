/*
 * Detects raw HTML blocks at a line's start, indented under four columns, and keeps their lines
 * unchanged. An HTML comment opener gives a parser whose closer is -->. A known block-level tag
 * name, opening or closing, gives one with no closer. addLine sets the finished flag when a line
 * holds the closer, and the next tryContinue then ends the block, so the closing line itself is
 * kept.
 */
package text.markdown.parser

import text.markdown.block.BlockContinueResult
import text.markdown.block.BlockHandler
import text.markdown.block.BlockStartFactory
import text.markdown.block.BlockStartResult
import text.markdown.block.ParserState
import text.markdown.node.HtmlBlock
import text.markdown.node.Node
import text.markdown.support.MatchedBlockParser

/**
 * Raw HTML blocks: a comment, which runs to the line holding `-->`, or a line opening with a
 * block-level tag, which runs to the next blank line.
 */
class HtmlBlockFactory : BlockStartFactory {
    override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStartResult? {
        if (state.indent >= 4) return null
        val rest = state.line.subSequence(state.nextNonSpace, state.line.length).toString()
        if (rest.startsWith("<!--")) {
            // Starting at state.index rather than nextNonSpace keeps the line's leading spaces in
            // the literal.
            return BlockStartResult(HtmlBlockParser("-->")).atIndex(state.index)
        }
        val tag = BLOCK_TAG.find(rest) ?: return null
        // The name is compared in lower case, so DIV and Table count; a name outside the set, such
        // as span, leaves the line to other factories.
        if (tag.groupValues[1].lowercase() !in BLOCK_TAGS) return null
        return BlockStartResult(HtmlBlockParser(null)).atIndex(state.index)
    }

    companion object {
        private val BLOCK_TAG = Regex("^</?([A-Za-z][A-Za-z0-9-]*)(?:[ \\t]|/?>|$)")
        private val BLOCK_TAGS = setOf("address", "article", "aside", "blockquote", "body", "center", "details",
            "dialog", "dd", "div", "dl", "dt", "fieldset", "figcaption", "figure", "footer", "form", "h1", "h2", "h3",
            "h4", "h5", "h6", "head", "header", "hr", "html", "iframe", "legend", "li", "main", "menu", "nav", "ol",
            "p", "section", "summary", "table", "tbody", "td", "tfoot", "th", "thead", "title", "tr", "ul")
    }
}

/** closer is the text that ends the block; without one the block ends before a blank line. */
class HtmlBlockParser(private val closer: String?) : BlockHandler() {
    private val htmlBlock = HtmlBlock()
    private val content = StringBuilder()
    private var finished = false

    override fun getBlock(): Node = htmlBlock

    /**
     * Without a closer, a blank line ends the block and is not added to it; with a closer, blank
     * lines are kept as content.
     */
    override fun tryContinue(state: ParserState) =
        if (finished || closer == null && state.blank) null else BlockContinueResult.atIndex(state.index)

    override fun addLine(line: CharSequence) {
        // Lines are joined by newline separators, with no trailing newline after the last one.
        if (content.isNotEmpty()) content.append('\n')
        content.append(line)
        if (closer != null && line.contains(closer)) {
            finished = true
        }
    }

    override fun closeBlock() {
        htmlBlock.literal = content.toString()
    }
}

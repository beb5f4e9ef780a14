package text.markdown.parser

import text.markdown.block.BlockContinueResult
import text.markdown.block.BlockHandler
import text.markdown.block.InlineContentParser
import text.markdown.block.ParserState
import text.markdown.node.Node
import text.markdown.node.Paragraph

/**
 * Collects the lines of a paragraph until a blank line. Link reference definitions at its start
 * are taken out by referenceParser; a paragraph made only of definitions is removed when it closes.
 */
class ParagraphParser : BlockHandler() {
    val block = Paragraph()
    val referenceParser = LinkReferenceParser()

    override fun getBlock(): Node = block

    override fun canHaveLazyContinuationLines() = true

    override fun tryContinue(state: ParserState) =
        if (!state.blank) BlockContinueResult.atIndex(state.index) else null

    override fun addLine(line: CharSequence) {
        referenceParser.parse(line)
    }

    override fun closeBlock() {
        if (referenceParser.paragraphContent.isEmpty()) {
            block.unlink()
        }
    }

    override fun parseInlines(inlineParser: InlineContentParser) {
        val content = referenceParser.paragraphContent
        if (content.isNotEmpty()) {
            inlineParser.parse(content, block)
        }
    }
}

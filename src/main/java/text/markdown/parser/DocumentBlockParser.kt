package text.markdown.parser

import text.markdown.block.BlockContinueResult
import text.markdown.block.BlockHandler
import text.markdown.block.ParserState
import text.markdown.node.Document
import text.markdown.node.Node

/** The root block: it holds every other block and goes on over every line. */
class DocumentBlockParser : BlockHandler() {
    val document = Document()

    override fun getBlock(): Node = document

    override fun isContainer() = true

    override fun canContain(childBlock: Node) = true

    override fun tryContinue(state: ParserState) = BlockContinueResult.atIndex(state.index)
}

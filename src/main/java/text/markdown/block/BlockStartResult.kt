package text.markdown.block

/**
 * The parsers of the blocks that start on a line, outermost first, and the position after their
 * markers (-1 when unset). With replaceActiveBlockParser the new block takes the place of the open
 * paragraph (a setext heading underline).
 */
class BlockStartResult(vararg val blockParsers: BlockHandler) {
    var newIndex = -1
        private set
    var newColumn = -1
        private set
    var replaceActiveBlockParser = false
        private set

    fun atIndex(newIndex: Int) = apply { this.newIndex = newIndex }

    fun atColumn(newColumn: Int) = apply { this.newColumn = newColumn }

    fun replacingActiveBlockParser() = apply { replaceActiveBlockParser = true }
}

package text.markdown.parser

import text.markdown.block.BlockContinueResult
import text.markdown.block.BlockHandler
import text.markdown.block.BlockStartFactory
import text.markdown.block.BlockStartResult
import text.markdown.block.ParserState
import text.markdown.node.ListBlock
import text.markdown.node.ListItem
import text.markdown.node.Node
import text.markdown.support.MatchedBlockParser

/**
 * A bullet (`-`, `+`, `*`) or an ordered marker (1 to 9 digits and `.` or `)`) followed by a space
 * starts a list item. An item with the same kind of marker as the open list joins it; otherwise a
 * new list starts. Lines of the item are indented to the column of its content.
 */
class ListBlockFactory : BlockStartFactory {
    override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStartResult? {
        val matched = matchedBlockParser.matchedBlockParser
        if (state.indent >= 4 && matched !is ListBlockParser) return null
        val line = state.line
        val markerIndex = state.nextNonSpace
        if (markerIndex >= line.length) return null
        val inParagraph = matched is ParagraphParser

        val c = line[markerIndex]
        val ordered: Boolean
        val markerChar: Char
        var startNumber = 0
        var markerEnd = markerIndex
        if (c == '-' || c == '+' || c == '*') {
            ordered = false
            markerChar = c
            markerEnd++
        } else {
            while (markerEnd < line.length && markerEnd - markerIndex < 9 && line[markerEnd] in '0'..'9') markerEnd++
            if (markerEnd == markerIndex || markerEnd >= line.length || line[markerEnd] != '.' && line[markerEnd] != ')') return null
            ordered = true
            markerChar = line[markerEnd]
            startNumber = line.subSequence(markerIndex, markerEnd).toString().toInt()
            markerEnd++
        }
        if (markerEnd < line.length && !isSpaceOrTab(line, markerEnd)) return null
        val hasContent = !isBlankFrom(line, markerEnd)
        // an item interrupting a paragraph must have content, and an ordered one must start at 1
        if (inParagraph && (!hasContent || ordered && startNumber != 1)) return null

        val markerColumn = state.column + state.indent
        val columnAfterMarker = markerColumn + (markerEnd - markerIndex)
        var contentColumn = columnAfterMarker
        var i = markerEnd
        while (i < line.length && (line[i] == ' ' || line[i] == '\t')) {
            contentColumn += if (line[i] == '\t') 4 - contentColumn % 4 else 1
            i++
        }
        // with no content, or five or more spaces (indented code in the item), content starts one column after the marker
        if (!hasContent || contentColumn - columnAfterMarker > 4) {
            contentColumn = columnAfterMarker + 1
        }
        val contentIndent = contentColumn - state.column

        val openList = matched as? ListBlockParser
        if (openList != null && openList.list.ordered == ordered && openList.list.marker == markerChar) {
            return BlockStartResult(ListItemParser(openList, contentIndent)).atColumn(contentColumn)
        }
        val newList = ListBlockParser(ListBlock(ordered, markerChar, startNumber))
        return BlockStartResult(newList, ListItemParser(newList, contentIndent)).atColumn(contentColumn)
    }
}

/** A list has no marker of its own: it goes on as long as items follow. */
class ListBlockParser(val list: ListBlock) : BlockHandler() {
    /** Set when the last closed item ended with a blank line; the next item then makes the list loose. */
    var itemEndedWithBlank = false

    override fun getBlock(): Node = list

    override fun isContainer() = true

    override fun canContain(childBlock: Node): Boolean {
        if (childBlock !is ListItem) return false
        if (itemEndedWithBlank) {
            list.tight = false
        }
        itemEndedWithBlank = false
        return true
    }

    override fun tryContinue(state: ParserState) = BlockContinueResult.atIndex(state.index)
}

class ListItemParser(private val listParser: ListBlockParser, private val contentIndent: Int) : BlockHandler() {
    private val item = ListItem()
    private var sawBlank = false

    override fun getBlock(): Node = item

    override fun isContainer() = true

    override fun canContain(childBlock: Node) = true

    override fun tryContinue(state: ParserState): BlockContinueResult? {
        if (state.blank) {
            // an item that starts with a blank line ends at a second one
            if (item.firstChild == null) return null
            sawBlank = true
            return BlockContinueResult.atIndex(state.nextNonSpace)
        }
        if (state.indent >= contentIndent) {
            // blocks of one item separated by a blank line make the list loose
            if (sawBlank) {
                listParser.list.tight = false
                sawBlank = false
            }
            return BlockContinueResult.atColumn(state.column + contentIndent)
        }
        return null
    }

    override fun closeBlock() {
        listParser.itemEndedWithBlank = sawBlank
    }
}

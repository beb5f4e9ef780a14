package text.markdown.parser

import java.util.Collections
import text.markdown.block.BlockContinueResult
import text.markdown.block.BlockHandler
import text.markdown.block.BlockStartFactory
import text.markdown.block.BlockStartResult
import text.markdown.block.ParserState
import text.markdown.node.BlockQuote
import text.markdown.node.FencedCodeBlock
import text.markdown.node.Heading
import text.markdown.node.HtmlBlock
import text.markdown.node.IndentedCodeBlock
import text.markdown.node.LinkReferenceDefinition
import text.markdown.node.ListBlock
import text.markdown.node.Paragraph
import text.markdown.node.ThematicBreak
import text.markdown.support.MatchedBlockParser

/**
 * Takes input one line at a time and matches it against a stack of open block parsers, innermost
 * last.
 */
class BlockParser(
        val blockStartFactories: ArrayList<BlockStartFactory>,
        val inlineParserFactory: InlineParserFactory,
        val inlineProcessors: ArrayList<*>) :
        ParserState {

    val linkReferences = LinkedHashMap<String, LinkReferenceDefinition>()

    /**
     * Block parsers that are started and not finished yet. The list is ordered as a stack (last item is the innermost block).
     */
    val openBlockParsers = ArrayList<BlockHandler>()

    /**
     * All block parsers (unordered).
     */
    val allBlockParsers = LinkedHashSet<BlockHandler>()

    val documentBlockParser = DocumentBlockParser()

    /**
     * The document parser must sit at position 0, because incorporateLine skips it and reads
     * openBlockParsers[matches - 1] with matches starting at 1.
     */
    init {
        openBlockParsers.add(documentBlockParser)
        allBlockParsers.add(documentBlockParser)
    }

    /**
     * Set by incorporateLine before anything reads it. Reading it earlier throws.
     */
    override lateinit var line: CharSequence

    // A 0-based index into line
    override var index = 0

    // The column of index, including tabs
    override var column = 0

    // Whether the tab at index was only partly consumed.
    // When true, index points to that tab and column lies inside it.
    var partiallyConsumedTab = false

    override var nextNonSpace = 0

    var nextNonSpaceColumn = 0

    override var indent = 0

    override var blank = false

    fun incorporateLine(origLine: String) {
        var lineToApply = origLine
        // Replace NULL characters with U+FFFD
        val length = lineToApply.length
        var codePointsHaveChanged = false
        // A first scan avoids copying the line when it holds no NULL.
        for (i in 0 until length) {
            if (lineToApply[i] == '\u0000') {
                codePointsHaveChanged = true
                break
            }
        }
        if (codePointsHaveChanged) {
            // Each NULL becomes exactly one char, so indices and the length stay the same.
            val sb = StringBuilder(length)
            for (i in 0 until length) {
                val ch = lineToApply[i]
                if (ch == '\u0000') {
                    sb.append('\uFFFD')
                } else {
                    sb.append(ch)
                }
            }
            lineToApply = sb.toString()
        }

        line = lineToApply
        index = 0
        column = 0
        partiallyConsumedTab = false

        // For each containing block, try to parse the associated line start.
        // The document always matches, so the first block parser is skipped.
        var matches = 1
        // The first block that fails to continue stops matching, which leaves it and every deeper
        // block unmatched.
        for (blockParser in openBlockParsers.subList(1, openBlockParsers.size)) {
            findNextNonSpace()

            val result = blockParser.tryContinue(this)
            if (result !is BlockContinueResult) {
                break
            }
            // A finalizing result closes the block and ends this line, so no block start or text
            // is added.
            if (result.finalize) {
                closeBlockParser(blockParser)
                return
            }
            // newIndex wins over newColumn, and -1 means unset.
            if (result.newIndex != -1) {
                advanceToIndex(result.newIndex)
            } else if (result.newColumn != -1) {
                advanceToColumn(result.newColumn)
            }
            matches++
        }

        // Copied, because closing blocks removes entries from openBlockParsers and would break a
        // live subList view.
        val unmatchedBlockParsers = ArrayList(openBlockParsers.subList(matches, openBlockParsers.size))
        var lastMatchedBlockParser = openBlockParsers[matches - 1]
        var allClosed = unmatchedBlockParsers.isEmpty()

        // New blocks can only start inside a paragraph or a container block.
        var tryBlockStarts = lastMatchedBlockParser.getBlock() is Paragraph || lastMatchedBlockParser.isContainer()
        while (tryBlockStarts) {
            findNextNonSpace()
            // A blank line, or a letter with less than four columns of indent, starts no new block.
            if (blank || indent < 4 && Character.isLetter(Character.codePointAt(line, nextNonSpace))) {
                advanceToIndex(nextNonSpace)
                break
            }

            val state = MatchedBlockParser(lastMatchedBlockParser)
            var blockStart: BlockStartResult? = null
            // Factories are tried in list order and the first result wins, so their order sets
            // precedence.
            for (startFactory in blockStartFactories) {
                val result = startFactory.tryStart(this, state)
                if (result is BlockStartResult) {
                    blockStart = result
                    break
                }
            }
            if (blockStart == null) {
                advanceToIndex(nextNonSpace)
                break
            }

            // Unmatched blocks are closed before the first new block is added.
            if (!allClosed) {
                closeUnmatchedBlocks(unmatchedBlockParsers)
                allClosed = true
            }

            if (blockStart.newIndex != -1) {
                advanceToIndex(blockStart.newIndex)
            } else if (blockStart.newColumn != -1) {
                advanceToColumn(blockStart.newColumn)
            }

            // The replaced parser is dropped from both collections, and its collected definitions
            // are moved out before its node is unlinked.
            if (blockStart.replaceActiveBlockParser) {
                val old = getActiveBlockParser()
                openBlockParsers.removeAt(openBlockParsers.size - 1)
                allBlockParsers.remove(old)
                if (old is ParagraphParser) {
                    collectReferences(old)
                }
                old.getBlock().unlink()
            }

            // Only the last new parser decides whether more starts are tried on this line.
            for (newBlockParser in blockStart.blockParsers) {
                lastMatchedBlockParser = newBlockParser
                addBlockParser(newBlockParser)
                tryBlockStarts = newBlockParser.isContainer()
            }
        }

        // Text joins the still-open block even though some of its containers did not match.
        if (!allClosed && !blank && getActiveBlockParser().canHaveLazyContinuationLines()) {
            // Lazy continuation line
            addLine()
        } else {
            if (!allClosed) {
                closeUnmatchedBlocks(unmatchedBlockParsers)
            }
            // A container whose rest of the line is blank gets no new block. Otherwise the text
            // opens a paragraph.
            if (!lastMatchedBlockParser.isContainer()) {
                addLine()
            } else if (!blank) {
                addBlockParser(ParagraphParser())
                addLine()
            }
        }
    }

    /**
     * Each definition is spliced in just before the paragraph node, so the definitions keep their
     * list order. Only the first definition for a label goes into linkReferences.
     */
    fun collectReferences(blockParser: ParagraphParser) {
        val referenceParser = blockParser.referenceParser
        referenceParser.finishReference()
        for (definition in referenceParser.definitions as ArrayList<LinkReferenceDefinition>) {
            val paragraph = blockParser.block
            // Insert the definition before the paragraph
            definition.unlink()
            val top = paragraph.prev
            definition.prev = top
            if (top != null) {
                top.next = definition
            }
            definition.next = paragraph
            paragraph.prev = definition

            val parentNode = paragraph.parent
            definition.parent = parentNode
            // With no previous sibling, the definition is now the parent's first child.
            if (definition.prev == null) {
                parentNode.firstChild = definition
            }

            val label = definition.label
            if (!linkReferences.containsKey(label)) {
                linkReferences[label] = definition
            }
        }
    }

    override fun getActiveBlockParser(): BlockHandler {
        return this.openBlockParsers.last()
    }

    fun addLine() {
        var content: CharSequence
        // Example: at column 6 inside a tab, 4 - 6 % 4 = 2 spaces are added, followed by the text
        // after the tab.
        if (partiallyConsumedTab) {
            val remainder = line.subSequence(index + 1, line.length)
            // We need to "virtually" expand the tab into spaces. The first tab will only expand into the columns that
            // are not used, so the result depends on the previous block parsers (what columns they consumed).
            val columnsToNextTabStop = 4 - column % 4
            val spaces = StringBuilder(remainder.length + columnsToNextTabStop)
            for (i in 0 until columnsToNextTabStop) {
                spaces.append(' ')
            }
            spaces.append(remainder)
            content = spaces.toString()

        } else {
            content = line.subSequence(index, line.length)
        }
        this.getActiveBlockParser().addLine(content)
    }

    /**
     * Closes the given block parsers, the last one first.
     */
    fun closeUnmatchedBlocks(unmatchedBlockParsers: ArrayList<BlockHandler>) {
        // Innermost first, so each parser is on top of the stack when closeBlockParser pops it.
        for (i in unmatchedBlockParsers.size - 1 downTo 0) {
            closeBlockParser(unmatchedBlockParsers[i])
        }
    }

    /**
     * Closes every block still open at the end of the input, the innermost first.
     */
    fun finalizeBlocks(blockParsers: List<BlockHandler>) {
        closeUnmatchedBlocks(ArrayList(blockParsers))
    }

    fun closeBlockParser(blockParser: BlockHandler) {
        // Only the top entry is ever popped here.
        if (this.getActiveBlockParser() === blockParser) {
            this.openBlockParsers.removeAt(this.openBlockParsers.size - 1)
        }
        if (blockParser is ParagraphParser) {
            collectReferences(blockParser)
        }
        blockParser.closeBlock()

    }

    /**
     * Analyze the current index to find the next non-space character. This sets the following properties:
     *
     * * [nextNonSpace]: index of the next non-space character (or the end, i.e. line length, if line is blank)
     * * [nextNonSpaceColumn]: column of the next non-space character (or the end if line is blank)
     * * [indent]: indentation spaces (conceptually replacing tab with 4 - column % 4)
     * * [blank]: whether this line is now blank (i.e. all remaining characters are spaces)
     */
    fun findNextNonSpace() {
        var i = index
        var cols = column

        blank = true
        val length = line.length
        while (i < length) {
            val c = line[i]
            if (c == ' ') {
                i++
                cols++
                continue
            } else if (c == '\t') {
                // A tab at column 2 adds 4 - 2 % 4 = 2 columns, landing on the next multiple of 4.
                i++
                cols += (4 - cols % 4)
                continue
            }
            blank = false
            break
        }

        nextNonSpace = i
        nextNonSpaceColumn = cols
        indent = cols - column
    }

    fun addBlockParser(blockParser: BlockHandler) {
        // Close active block parsers until one can contain the new block
        while (!getActiveBlockParser().canContain(blockParser.getBlock())) {
            // Innermost blocks that cannot hold the new one are closed until one can, and that one
            // becomes its parent.
            closeBlockParser(getActiveBlockParser())
        }
        // add the child to the now active parent
        getActiveBlockParser().getBlock().appendChild(blockParser.getBlock())
        // add it to the active parsers
        openBlockParsers.add(blockParser)
        allBlockParsers.add(blockParser)
    }

    fun advanceToIndex(newIndex: Int) {
        // Jump ahead to the next non-space position when the target lies beyond it.
        if (newIndex >= nextNonSpace) {
            index = nextNonSpace
            column = nextNonSpaceColumn
        }
        val length = line.length
        // Stops at line end, so a newIndex past the end lands on the length.
        while (index < newIndex && index != length) {
            advance()
        }
        // Reaching a character index always consumes whole tabs.
        partiallyConsumedTab = false
    }

    fun advanceToColumn(newColumn: Int) {
        // A target column may lie in the middle of a tab
        if (newColumn >= nextNonSpaceColumn) {
            index = nextNonSpace
            column = nextNonSpaceColumn
        }
        val length = line.length
        while (column < newColumn && index != length) {
            advance()
        }
        // Example: a tab at column 2 jumps to 4. For newColumn 3 the index returns to the tab and
        // column becomes 3, leaving 1 column of it for addLine.
        if (column > newColumn) {
            // Last character was a tab and we overshot our target
            index--
            // Stay on the tab and mark it as partly consumed.
            column = newColumn
            partiallyConsumedTab = true
        } else {
            partiallyConsumedTab = false
        }
    }

    fun advance() {
        // index must be below the line length, and tabs move column to the next multiple of 4.
        if (line[index] == '\t') {
            index++
            column += 4 - column % 4
        } else {
            index++
            column++
        }
    }


    companion object {

        @JvmField
        val blockParserFactories: Map<Class<*>, BlockStartFactory>

        /**
         * LinkedHashSet keeps these block types in the order listed.
         */
        @JvmField
        val blockStartTypes = LinkedHashSet<Class<*>>(mutableListOf(BlockQuote::class.java,
                Heading::class.java,
                FencedCodeBlock::class.java,
                HtmlBlock::class.java,
                ThematicBreak::class.java,
                ListBlock::class.java,
                IndentedCodeBlock::class.java))

        /**
         * Maps each built-in block type to its factory. The map is wrapped unmodifiable so the
         * shared table cannot change.
         */
        init {
            val map = HashMap<Class<*>, BlockStartFactory>()
            map[BlockQuote::class.java] = BlockQuoteFactory()
            map[Heading::class.java] = HeadingFactory()
            map[FencedCodeBlock::class.java] = FencedCodeBlockFactory()
            map[HtmlBlock::class.java] = HtmlBlockFactory()
            map[ThematicBreak::class.java] = ThematicBreakFactory()
            map[ListBlock::class.java] = ListBlockFactory()
            map[IndentedCodeBlock::class.java] = IndentedCodeBlockFactory()
            blockParserFactories = Collections.unmodifiableMap(map)
        }
    }
}

/*
 * Turns a markdown node tree into plain text plus recorded spans in one depth-first pass. visit
 * dispatches on node type. Block nodes pass through blockStart and blockEnd, which add the
 * separators, while inline nodes only append text. Each span is recorded after its children are
 * visited, so it covers exactly the text they appended and is listed after the spans inside it.
 * The visitor keeps its text across calls, so reusing one appends to the previous render.
 */
package markdown.render

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.LineBackgroundSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import text.markdown.node.BlockQuote
import text.markdown.node.Code
import text.markdown.node.Document
import text.markdown.node.Emphasis
import text.markdown.node.FencedCodeBlock
import text.markdown.node.HardLineBreak
import text.markdown.node.Heading
import text.markdown.node.HtmlBlock
import text.markdown.node.IndentedCodeBlock
import text.markdown.node.Link
import text.markdown.node.LinkReferenceDefinition
import text.markdown.node.ListBlock
import text.markdown.node.ListItem
import text.markdown.node.Node
import text.markdown.node.Paragraph
import text.markdown.node.SoftLineBreak
import text.markdown.node.StrongEmphasis
import text.markdown.node.Text
import text.markdown.node.ThematicBreak

/**
 * Walks a parsed document and writes its text into spanBuilder with the spans of each node: bold
 * and larger headings, italic and bold emphasis, link spans, monospace code, quote stripes, list
 * markers with indents and a drawn rule for thematic breaks. Blocks are separated by a line break,
 * and with blockSpacing by an empty line.
 */
class RenderVisitor(
    private val onClickLink: ((String) -> Unit)?,
    private val blockSpacing: Boolean,
    private val listIndent: Int,
) : Node.Visitor {
    val spanBuilder = SpanBuilder()
    private val text = spanBuilder.text

    // where the last list marker ends: the item's first block goes on the marker's line
    private var markerEnd = -1

    override fun visit(node: Node) {
        when (node) {
            is Document -> visitChildren(node)
            is Paragraph -> block(node)
            is Heading -> block(node, RelativeSizeSpan(HEADING_SIZES[node.level - 1]), StyleSpan(Typeface.BOLD))
            is BlockQuote -> block(node, QuoteSpan(QUOTE_COLOR))
            is ListBlock -> block(node)
            is ListItem -> {
                blockStart()
                val start = text.length
                text.append(marker(node))
                markerEnd = text.length
                visitChildren(node)
                // The indent covers the marker and all of the item's content, nested lists
                // included, so a nested item's indent adds to this one.
                spanBuilder.setSpans(start, LeadingMarginSpan.Standard(listIndent))
                blockEnd(node)
            }
            is FencedCodeBlock -> codeBlock(node, node.literal)
            is IndentedCodeBlock -> codeBlock(node, node.literal)
            is HtmlBlock -> {
                blockStart()
                text.append(node.literal)
                blockEnd(node)
            }
            is ThematicBreak -> {
                blockStart()
                val start = text.length
                // A non-breaking space gives the rule a non-empty line to draw on; setSpans adds
                // nothing over empty text.
                text.append('\u00a0')
                spanBuilder.setSpans(start, HorizontalRuleSpan())
                blockEnd(node)
            }
            is LinkReferenceDefinition -> {}
            is Text -> text.append(node.literal)
            is SoftLineBreak -> text.append(' ')
            is HardLineBreak -> text.append('\n')
            is Code -> {
                val start = text.length
                text.append(node.literal)
                spanBuilder.setSpans(start, TypefaceSpan("monospace"), BackgroundColorSpan(CODE_BACKGROUND))
            }
            is Emphasis -> inline(node, StyleSpan(Typeface.ITALIC))
            is StrongEmphasis -> inline(node, StyleSpan(Typeface.BOLD))
            is Link -> inline(node, LinkSpan(node.destination, onClickLink))
            else -> visitChildren(node)
        }
    }

    private fun visitChildren(node: Node) {
        var child = node.firstChild
        while (child != null) {
            // The sibling is read before accept, so the walk goes on even if visiting a child
            // unlinks it.
            val next = child.next
            child.accept(this)
            child = next
        }
    }

    private fun inline(node: Node, span: Any) {
        val start = text.length
        visitChildren(node)
        spanBuilder.setSpans(start, span)
    }

    private fun block(node: Node, vararg spans: Any) {
        blockStart()
        val start = text.length
        visitChildren(node)
        spanBuilder.setSpans(start, *spans)
        blockEnd(node)
    }

    private fun codeBlock(node: Node, literal: String) {
        blockStart()
        val start = text.length
        // Trailing newlines are dropped so that blockEnd adds the only separator after the code.
        text.append(literal.trimEnd('\n'))
        spanBuilder.setSpans(start, TypefaceSpan("monospace"), BackgroundColorSpan(CODE_BACKGROUND))
        blockEnd(node)
    }

    private fun blockStart() {
        // Breaks the line unless the text is empty, already ends a line, or ends right after a
        // list marker; after the marker "1." and its space, the item's paragraph stays on the
        // marker's line.
        if (text.isNotEmpty() && text.last() != '\n' && text.length != markerEnd) {
            text.append('\n')
        }
    }

    private fun blockEnd(node: Node) {
        var next = node.next
        // Link reference definitions render nothing, so they are skipped; a block followed only by
        // them counts as last and gets no trailing break.
        while (next is LinkReferenceDefinition) next = next.next
        if (next == null) return
        blockStart()
        // With blockSpacing, a list item of a tight list, or a block directly inside one, gets
        // only the line break.
        if (blockSpacing && !inTightList(node)) {
            text.append('\n')
        }
    }

    private fun inTightList(node: Node): Boolean {
        // Only a list item or a direct child of one is checked; a block nested deeper, such as a
        // paragraph in a quote inside an item, never counts as tight.
        val item = if (node is ListItem) node else node.parent as? ListItem ?: return false
        return (item.parent as? ListBlock)?.tight == true
    }

    private fun marker(item: ListItem): String {
        val list = item.parent as ListBlock
        if (!list.ordered) return "\u2022\u00a0"
        var number = list.startNumber
        var previous = item.prev
        while (previous != null) {
            // Counts the earlier ListItem siblings from startNumber: with startNumber 3, the third
            // item gets 5, followed by the list's marker.
            if (previous is ListItem) number++
            previous = previous.prev
        }
        return "$number${list.marker}\u00a0"
    }

    /** Draws a line across the middle of the line it spans, in the text colour. */
    private class HorizontalRuleSpan : LineBackgroundSpan {
        override fun drawBackground(
            canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
            text: CharSequence, start: Int, end: Int, lineNumber: Int,
        ) {
            // For a line with top 10 and bottom 30, the rule is drawn at y 20.
            val middle = (top + bottom) / 2f
            canvas.drawLine(left.toFloat(), middle, right.toFloat(), middle, paint)
        }
    }

    companion object {
        /**
         * Relative sizes for heading levels 1 to 6, indexed by level minus one: a level 2 heading
         * is drawn at 1.5 times the text size.
         */
        private val HEADING_SIZES = floatArrayOf(2f, 1.5f, 1.17f, 1f, .83f, .67f)
        private const val QUOTE_COLOR = Color.LTGRAY
        private const val CODE_BACKGROUND = 0x14000000
    }
}

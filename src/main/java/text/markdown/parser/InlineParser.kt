/*
 * Turns a block's trimmed text into inline nodes appended directly under the block, in one
 * left-to-right pass that advances pos. Runs of * or _ and each [ become Text nodes recorded on
 * two stacks: a doubly linked Delimiter list and a singly linked Bracket list. A ] either builds a
 * Link from the nodes after its bracket or stays text. processEmphasis then pairs delimiter runs
 * into Emphasis and StrongEmphasis, and mergeText joins leftover adjacent text. Parse state lives
 * in fields reset at the start of parse, so calls must not overlap.
 */
package text.markdown.parser

import text.markdown.block.InlineContentParser
import text.markdown.node.Code
import text.markdown.node.Emphasis
import text.markdown.node.HardLineBreak
import text.markdown.node.Link
import text.markdown.node.Node
import text.markdown.node.SoftLineBreak
import text.markdown.node.StrongEmphasis
import text.markdown.node.Text

/**
 * Parses the text of a paragraph or heading into inline nodes: backslash escapes, code spans,
 * `*` and `_` emphasis and strong emphasis, inline, reference and auto links, and line breaks.
 * One parser serves every block of a document, one block at a time.
 */
class InlineParser(val context: InlineParserContext) : InlineContentParser {

    /**
     * A run of * or _ characters; length counts the characters still unmatched, while
     * originalLength keeps the run's first size for the multiple-of-3 rule.
     */
    private class Delimiter(val node: Text, val char: Char, val canOpen: Boolean, val canClose: Boolean, var previous: Delimiter?) {
        var next: Delimiter? = null
        val originalLength = node.literal.length
        var length = originalLength
    }

    /** An open `[`; index is where the link text starts. */
    private class Bracket(val node: Text, val index: Int, val previous: Bracket?, val previousDelimiter: Delimiter?) {
        /**
         * Set false for outer brackets once an inner link is made, since a link may not contain a
         * link.
         */
        var allowed = true
    }

    private var input = ""
    private var pos = 0
    private lateinit var block: Node
    private var lastDelimiter: Delimiter? = null
    private var lastBracket: Bracket? = null

    override fun parse(content: String, block: Node) {
        this.block = block
        // Trimming means trailing spaces at the very end never produce a hard break node.
        input = content.trim()
        pos = 0
        lastDelimiter = null
        lastBracket = null
        while (pos < input.length) {
            parseInline()
        }
        // A null stack bottom processes every delimiter still on the list for this block.
        processEmphasis(null)
        // Runs after emphasis, because unmatched delimiter characters and brackets remain as
        // separate text nodes.
        mergeText(block)
    }

    private fun parseInline() {
        when (val c = input[pos]) {
            '\n' -> parseNewline()
            '\\' -> parseBackslash()
            '`' -> parseBackticks()
            '*', '_' -> parseDelimiters(c)
            '[' -> {
                pos++
                val node = appendText("[")
                // index is pos after the [, which is where a shortcut reference's label text
                // begins.
                lastBracket = Bracket(node, pos, lastBracket, lastDelimiter)
            }
            ']' -> parseCloseBracket()
            '<' -> if (!parseAutolink()) {
                pos++
                appendText("<")
            }
            else -> parseText()
        }
    }

    private fun appendText(literal: String): Text = Text(literal).also { block.appendChild(it) }

    private fun parseText() {
        val start = pos
        while (pos < input.length && input[pos] !in SPECIAL) pos++
        var text = input.substring(start, pos)
        if (pos < input.length && input[pos] == '\n') {
            // spaces before a line end are dropped (two or more make it a hard break)
            text = text.trimEnd(' ')
        }
        if (text.isNotEmpty()) appendText(text)
    }

    private fun parseNewline() {
        var spaces = 0
        // Counts the spaces before the newline in input, which parseText left out of the node;
        // e.g. "foo  \nbar" gives 2 and a HardLineBreak.
        while (pos - 1 - spaces >= 0 && input[pos - 1 - spaces] == ' ') spaces++
        pos++
        block.appendChild(if (spaces >= 2) HardLineBreak() else SoftLineBreak())
        // Leading spaces of the next line are skipped.
        while (pos < input.length && input[pos] == ' ') pos++
    }

    private fun parseBackslash() {
        pos++
        when {
            pos < input.length && input[pos] == '\n' -> {
                pos++
                block.appendChild(HardLineBreak())
                while (pos < input.length && input[pos] == ' ') pos++
            }
            // An escaped punctuation character becomes plain text, so an escaped * or [ never acts
            // as a delimiter or bracket.
            pos < input.length && input[pos] in PUNCTUATION -> {
                appendText(input[pos].toString())
                pos++
            }
            else -> appendText("\\")
        }
    }

    private fun parseBackticks() {
        val start = pos
        while (pos < input.length && input[pos] == '`') pos++
        val ticks = pos - start
        var search = pos
        while (search < input.length) {
            val closeStart = input.indexOf('`', search)
            if (closeStart < 0) break
            var closeEnd = closeStart
            while (closeEnd < input.length && input[closeEnd] == '`') closeEnd++
            if (closeEnd - closeStart == ticks) {
                var content = input.substring(pos, closeStart).replace('\n', ' ')
                // One space is removed from each end only when both ends have one and the content
                // is not all spaces.
                if (content.length >= 2 && content.first() == ' ' && content.last() == ' ' && content.isNotBlank()) {
                    content = content.substring(1, content.length - 1)
                }
                block.appendChild(Code(content))
                pos = closeEnd
                return
            }
            // The search moves past the whole non-matching run, so a longer run is never split
            // into a shorter closer.
            search = closeEnd
        }
        // no closing run of the same length: the backticks are text
        appendText(input.substring(start, pos))
    }

    private fun parseDelimiters(c: Char) {
        val start = pos
        while (pos < input.length && input[pos] == c) pos++
        val before = if (start == 0) '\n' else input[start - 1]
        val after = if (pos >= input.length) '\n' else input[pos]
        val beforeIsWhitespace = before.isWhitespace()
        val afterIsWhitespace = after.isWhitespace()
        val beforeIsPunctuation = isPunctuation(before)
        val afterIsPunctuation = isPunctuation(after)
        // For example, a run between two letters flanks on both sides, so a * there can open and
        // close, while an _ there can do neither.
        val leftFlanking = !afterIsWhitespace && (!afterIsPunctuation || beforeIsWhitespace || beforeIsPunctuation)
        val rightFlanking = !beforeIsWhitespace && (!beforeIsPunctuation || afterIsWhitespace || afterIsPunctuation)
        val canOpen: Boolean
        val canClose: Boolean
        if (c == '_') {
            // intraword underscores are no emphasis: snake_case_names stay as they are
            canOpen = leftFlanking && (!rightFlanking || beforeIsPunctuation)
            canClose = rightFlanking && (!leftFlanking || afterIsPunctuation)
        } else {
            canOpen = leftFlanking
            canClose = rightFlanking
        }
        // The run stays in the tree as text until processEmphasis consumes its characters or
        // leaves them.
        val node = appendText(input.substring(start, pos))
        val delimiter = Delimiter(node, c, canOpen, canClose, lastDelimiter)
        lastDelimiter?.next = delimiter
        lastDelimiter = delimiter
    }

    private fun parseCloseBracket() {
        val closeIndex = pos
        pos++
        val opener = lastBracket
        if (opener == null) {
            appendText("]")
            return
        }
        // A bracket disallowed by an inner link is popped, and both [ and ] stay text.
        if (!opener.allowed) {
            lastBracket = opener.previous
            appendText("]")
            return
        }

        var destination: String? = null
        var title: String? = null
        val afterClose = pos
        if (pos < input.length && input[pos] == '(') {
            val inline = INLINE_LINK.find(input.substring(pos))
            if (inline != null && inline.range.first == 0) {
                // Angle brackets around the destination are removed and backslash escapes
                // resolved; the title loses its surrounding quotes or parentheses.
                destination = unescapeString(inline.groupValues[1].removeSurrounding("<", ">"))
                title = inline.groups[2]?.value?.let { unescapeString(it.substring(1, it.length - 1)) }
                pos += inline.value.length
            }
        }
        if (destination == null) {
            // [text][label], [text][] or [text]
            var label: String? = null
            // Tried from afterClose, because a failed inline-link attempt leaves pos there.
            val full = LINK_LABEL.find(input.substring(afterClose))
            if (full != null && full.range.first == 0) {
                label = full.groupValues[1]
                pos = afterClose + full.value.length
            }
            // An empty second label, or none at all, falls back to the bracket's own text as the
            // label (the collapsed and shortcut forms).
            if (label.isNullOrEmpty()) {
                label = input.substring(opener.index, closeIndex)
            }
            val definition = context.linkReferences[normalizeLabel(label)]
            if (definition != null) {
                destination = definition.destination
                title = definition.title
            } else {
                // With no definition, pos returns to just after the ], so any following brackets
                // are parsed again on their own.
                pos = afterClose
            }
        }

        if (destination == null) {
            // Popping the bracket leaves its [ text node in place as literal text.
            lastBracket = opener.previous
            appendText("]")
            return
        }

        val link = Link(destination, title)
        // Every node after the bracket's text node, up to the current end of the block, becomes
        // link text, and the link is then appended last.
        var node = opener.node.next
        while (node != null) {
            val next = node.next
            link.appendChild(node)
            node = next
        }
        block.appendChild(link)
        // emphasis inside the link text is resolved within it
        processEmphasis(opener.previousDelimiter)
        // The [ node is removed only after the nodes following it have moved into the link.
        opener.node.unlink()
        lastBracket = opener.previous
        // no links inside links: earlier open brackets can no longer make one
        var earlier = opener.previous
        while (earlier != null) {
            earlier.allowed = false
            earlier = earlier.previous
        }
    }

    /**
     * Tries a URI autolink first, then an email one; the email form gets a mailto: destination,
     * and the link text is the bare address either way.
     */
    private fun parseAutolink(): Boolean {
        val rest = input.substring(pos)
        val uri = AUTOLINK.find(rest)
        val email = if (uri == null) EMAIL_AUTOLINK.find(rest) else null
        val match = uri ?: email ?: return false
        if (match.range.first != 0) return false
        val address = match.groupValues[1]
        val link = Link(if (email != null) "mailto:$address" else address, null)
        link.appendChild(Text(address))
        block.appendChild(link)
        pos += match.value.length
        return true
    }

    /** Matches `*` and `_` runs above stackBottom into emphasis (one each side) and strong emphasis (two). */
    private fun processEmphasis(stackBottom: Delimiter?) {
        // Remembers, for each kind of closer, the lowest point already searched, so a later closer
        // of the same kind does not rescan openers that failed before.
        val openersBottom = HashMap<Int, Delimiter?>()
        var closer = lastDelimiter
        // Walks back to the first delimiter above stackBottom, then scans closers forward from
        // there.
        while (closer != null && closer.previous != stackBottom) {
            closer = closer.previous
        }
        while (closer != null) {
            if (!closer.canClose) {
                closer = closer.next
                continue
            }
            // The key combines the character, whether the closer can also open, and its original
            // length modulo 3, the things that decide which openers can match it.
            val key = closer.char.code * 8 + (if (closer.canOpen) 4 else 0) + closer.originalLength % 3
            var opener = closer.previous
            var found = false
            while (opener != null && opener != stackBottom && opener != openersBottom[key]) {
                if (opener.char == closer.char && opener.canOpen) {
                    // a run that can both open and close matches only if the lengths do not add up to a multiple of 3
                    val multipleOfThree = (opener.canClose || closer.canOpen) &&
                        (opener.originalLength + closer.originalLength) % 3 == 0 &&
                        !(opener.originalLength % 3 == 0 && closer.originalLength % 3 == 0)
                    // e.g. an opener of 1 and a closer of 2, where one of them can both open and
                    // close, sum to 3 and do not match; lengths 3 and 3 still match.
                    if (!multipleOfThree) {
                        found = true
                        break
                    }
                }
                opener = opener.previous
            }
            if (!found || opener == null) {
                // When no opener is found, later closers of this kind stop at this closer's
                // predecessor; a closer that cannot open is dropped from the list and its
                // characters stay literal.
                openersBottom[key] = closer.previous
                val next = closer.next
                if (!closer.canOpen) {
                    removeDelimiter(closer)
                }
                closer = next
                continue
            }

            // Two are used when both sides have at least two, so three stars on each side give
            // StrongEmphasis first, and the leftover single stars then wrap it in Emphasis on the
            // next pass.
            val use = if (opener.length >= 2 && closer.length >= 2) 2 else 1
            opener.length -= use
            closer.length -= use
            // The used characters are cut from the front of each run's text node.
            opener.node.literal = opener.node.literal.substring(use)
            closer.node.literal = closer.node.literal.substring(use)
            val emphasis = if (use == 1) Emphasis() else StrongEmphasis()
            var node = opener.node.next
            while (node != null && node !== closer.node) {
                val next = node.next
                emphasis.appendChild(node)
                node = next
            }
            // The new node goes right after the opener's remaining text, so a later pass with the
            // same runs wraps it too.
            opener.node.insertAfter(emphasis)

            // delimiters between the two can no longer match anything
            var between = closer.previous
            while (between != null && between !== opener) {
                val previous = between.previous
                removeDelimiter(between)
                between = previous
            }
            // Emptied runs leave both the tree and the delimiter list; a closer with characters
            // left is tried again against earlier openers.
            if (opener.length == 0) {
                opener.node.unlink()
                removeDelimiter(opener)
            }
            if (closer.length == 0) {
                val next = closer.next
                closer.node.unlink()
                removeDelimiter(closer)
                closer = next
            }
        }
        // Whatever remains above stackBottom is dropped from the list, and its characters stay as
        // plain text.
        while (lastDelimiter != null && lastDelimiter != stackBottom) {
            removeDelimiter(lastDelimiter!!)
        }
    }

    /**
     * Unlinks the run from the delimiter list only; its text node stays in the tree.
     */
    private fun removeDelimiter(delimiter: Delimiter) {
        delimiter.previous?.next = delimiter.next
        if (delimiter.next == null) {
            lastDelimiter = delimiter.previous
        } else {
            delimiter.next!!.previous = delimiter.previous
        }
    }

    /** Joins neighbouring text nodes (left-over delimiters and brackets) into one. */
    private fun mergeText(parent: Node) {
        var node = parent.firstChild
        while (node != null) {
            val next = node.next
            if (node is Text && next is Text) {
                node.literal += next.literal
                next.unlink()
                // Does not advance, so the grown node is compared with its new next sibling as
                // well.
                continue
            }
            // Empty text is removed; other nodes are descended into, so text inside links and
            // emphasis is merged too.
            if (node is Text && node.literal.isEmpty()) {
                node.unlink()
            } else {
                mergeText(node)
            }
            node = next
        }
    }

    companion object {
        /**
         * Characters that stop parseText, because each one begins a construct that parseInline
         * handles.
         */
        private const val SPECIAL = "\n\\`*_[]<"
        private const val PUNCTUATION = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
        private val INLINE_LINK = Regex(
            "^\\([ \\t\\n]*(<(?:[^<>\\\\\\n]|\\\\.)*>|(?:[^\\s()\\\\]|\\\\.|\\((?:[^\\s()\\\\]|\\\\.)*\\))*)" +
                "(?:[ \\t\\n]+(\"(?:[^\"\\\\]|\\\\.)*\"|'(?:[^'\\\\]|\\\\.)*'|\\((?:[^()\\\\]|\\\\.)*\\)))?[ \\t\\n]*\\)")
        /**
         * A label holds up to 999 characters, with escaped brackets allowed but no bare ones.
         */
        private val LINK_LABEL = Regex("^\\[((?:[^\\\\\\[\\]]|\\\\.){0,999})]")
        /**
         * A scheme of 2 to 32 characters and a colon, followed by no spaces, control characters or
         * angle brackets.
         */
        private val AUTOLINK = Regex("^<([a-zA-Z][a-zA-Z0-9.+-]{1,31}:[^<>\\u0000-\\u0020]*)>")
        private val EMAIL_AUTOLINK = Regex(
            "^<([a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*)>")

        /**
         * ASCII punctuation plus the Unicode punctuation categories, as used by the flanking
         * rules.
         */
        private fun isPunctuation(c: Char): Boolean {
            if (c in PUNCTUATION) return true
            return when (Character.getType(c).toByte()) {
                Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.START_PUNCTUATION,
                Character.END_PUNCTUATION, Character.INITIAL_QUOTE_PUNCTUATION, Character.FINAL_QUOTE_PUNCTUATION,
                Character.OTHER_PUNCTUATION -> true
                else -> false
            }
        }
    }
}

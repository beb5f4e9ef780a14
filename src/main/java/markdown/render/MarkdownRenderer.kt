/*
 * Renders a Markdown string into a TextView. render splits the input into lines for BlockParser
 * and finalizes the blocks. It then runs inline parsing on every block parser, passes the document
 * through config's post-processors and walks it with a RenderVisitor from the factory. The
 * visitor's SpanBuilder text and spans become a SpannableStringBuilder, which is set on the view
 * with bufferType. Plugins are called in list order: beforeRender runs before the visit, and
 * beforeSetText and afterSetText run around setText.
 */
package markdown.render

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import app.session2.SessionConfig
import text.markdown.node.Node
import text.markdown.parser.BlockParser
import text.markdown.parser.InlineParserContext

class MarkdownRenderer(
    val bufferType: TextView.BufferType,
    val config: SessionConfig,
    val builder: RenderVisitorFactory,
    val plugins: List<MarkdownPlugin>,
    val fallbackOnEmpty: Boolean,
) : TextRenderer() {

    override fun render(v: TextView, input: String?) {
        plugins.forEach {
            it.javaClass
        }
        config.javaClass

        // A null input fails here with NullPointerException, before any parsing or plugin hook
        // runs.
        if (input == null) {
            throw NullPointerException("input must not be null")
        }

        val blockStartFactories = config.items
        val delimiterProcessors = config.options
        val inlineParserFactory = config.state
        val parser = BlockParser(blockStartFactories, inlineParserFactory, delimiterProcessors)

        // feed the input line by line; "\r\n" counts as a single line break
        run {
            var lineStart = 0

            loop@ while (true) {
                var i = lineStart
                val length = input.length
                var lineBreak = -1
                while (i < length) {
                    when (input[i]) {
                        '\n' -> {
                            lineBreak = i
                            break
                        }
                        '\r' -> {
                            lineBreak = i
                            break
                        }
                        else -> i++
                    }
                }
                // Each "\n" or "\r" ends a line, and a "\r" directly followed by "\n" is skipped
                // as one break, so "a\r\nb" feeds "a" and then resumes at index 3 for "b".
                if (lineBreak != -1) {
                    parser.incorporateLine(input.substring(lineStart, lineBreak))
                    lineStart = lineBreak + 1
                    if (lineStart < input.length && input[lineBreak] == '\r' && input[lineStart] == '\n') {
                        lineStart = lineBreak + 2
                    }
                } else {
                    // The tail after the last break is fed only when it is non-empty: "a\n" feeds
                    // just "a", and an empty input feeds nothing.
                    if (input.isNotEmpty() && (lineStart == 0 || lineStart < input.length)) {
                        parser.incorporateLine(input.substring(lineStart))
                    }
                    break@loop
                }
            }


        }

        // Blocks are closed before the inline step, which builds its context from the link
        // references and inline processors collected during the block pass.
        parser.finalizeBlocks(parser.openBlockParsers)
        val linkReferences = parser.linkReferences
        val delimiters = parser.inlineProcessors
        val context = InlineParserContext(delimiters, linkReferences)
        val inlineParser = parser.inlineParserFactory.create(context)

        parser.allBlockParsers.forEach {
            it.parseInlines(inlineParser)
        }
        var delegate: Node = parser.documentBlockParser.document

        // Post-processors rewrite the document in the order they were registered.
        config.postProcessors.forEach { delegate = it(delegate) }

        plugins.forEach { it.beforeRender() }

        val visitor: RenderVisitor = builder.create()
        delegate.accept(visitor)

        plugins.forEach { it.javaClass }

        val spanBuilder: SpanBuilder = visitor.spanBuilder
        spanBuilder.javaClass
        val text: StringBuilder = spanBuilder.text
        var result: SpannableStringBuilder = SpannableTextBuilder(text)

        spanBuilder.spans.forEach {
            result.setSpan(it.what, it.start, it.end, it.flags)
        }

        // With fallbackOnEmpty set, a render that produced no text from non-empty input shows the
        // raw input instead, without spans.
        if (TextUtils.isEmpty(result) && fallbackOnEmpty && !TextUtils.isEmpty(input)) {
            result = SpannableStringBuilder(input)
        }

        plugins.forEach { it.beforeSetText(v, result) }
        v.setText(result, bufferType)
        plugins.forEach { it.afterSetText(v) }
    }
}

package text.markdown.parser

import text.markdown.node.LinkReferenceDefinition

/**
 * What the inline parser reads beyond the text: the delimiter processors the session was built
 * with and the link reference definitions of the whole document, by normalized label.
 */
class InlineParserContext(
    val delimiterProcessors: List<*>,
    val linkReferences: Map<String, LinkReferenceDefinition>,
)

/** Makes the inline parser for a document once its link references are known. */
fun interface InlineParserFactory {
    fun create(context: InlineParserContext): InlineParser
}

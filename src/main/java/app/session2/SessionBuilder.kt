package app.session2

import text.markdown.block.BlockStartFactory
import text.markdown.node.Node
import text.markdown.parser.BlockParser

/**
 * What a markdown session is made of: extra block start factories (tried before the built-in
 * ones), the built-in block types to recognize, delimiter processors, and post-processors that
 * rewrite the parsed document.
 */
class SessionBuilder {
    val items = ArrayList<BlockStartFactory>()
    val classes = LinkedHashSet<Class<*>>(BlockParser.blockStartTypes)
    val options = ArrayList<Any>()
    val postProcessors = ArrayList<(Node) -> Node>()
}

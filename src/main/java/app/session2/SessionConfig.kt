package app.session2

import text.markdown.parser.BlockParser
import text.markdown.parser.InlineParser
import text.markdown.parser.InlineParserContext
import text.markdown.parser.InlineParserFactory

class SessionConfig(builder: SessionBuilder) {
    // The builder's own items, followed by the one registered for each of its classes
    val items = ArrayList(builder.items).apply {
        builder.classes.forEach { add(BlockParser.blockParserFactories.getValue(it)) }
    }

    val state = InlineParserFactory(::InlineParser)
    val postProcessors = builder.postProcessors
    val options = builder.options

    init {
        // An inline parser is made once with the builder's options and no link references, so a
        // factory that fails does so here rather than at the first render; it is not kept.
        val planner = InlineParserContext(options, emptyMap<String, Nothing>())
        state.create(planner)
    }
}

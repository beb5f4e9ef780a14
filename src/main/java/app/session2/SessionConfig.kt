package app.session2

import app.inapp2.InAppWidgetStore
import kotlin.jvm.internal.r0_2
import text.markdown.parser.BlockParser
import text.markdown.parser.TabSelectedListener

class SessionConfig(builder: SessionBuilder) {
    // The builder's own items, followed by the one registered for each of its classes
    val items = ArrayList(builder.items).apply {
        builder.classes.forEach { add(BlockParser.blockParserFactories[it]) }
    }

    val state = r0_2(builder)
    val extras = builder.extras
    val options = builder.options

    init {
        // The planner gets the builder's options and an empty second map; the listener built from
        // it is not kept.
        val planner = InAppWidgetStore(options, emptyMap())
        TabSelectedListener(planner)
    }
}

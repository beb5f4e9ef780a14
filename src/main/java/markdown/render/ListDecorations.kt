package markdown.render

/** The indent of each nested list level, in dp. */
class ListIndent(val width: Int)

/** Indents lists by a ListIndent. */
class ListDecorations private constructor(private val indent: ListIndent) : MarkdownPlugin {
    override fun configureLayout(config: LayoutConfig) {
        config.listIndent = indent.width
    }

    companion object {
        @JvmStatic
        fun wrap(indent: ListIndent) = ListDecorations(indent)
    }
}

package markdown.render

/** Separates blocks by an empty line, so paragraphs, headings and lists stand apart. */
class SpacingDecoration : MarkdownPlugin {
    override fun configureLayout(config: LayoutConfig) {
        config.blockSpacing = true
    }
}

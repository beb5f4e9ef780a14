package markdown.render

import android.text.SpannableStringBuilder
import android.widget.TextView

/**
 * Hooks of a markdown renderer. The configure methods run once when DecorationBuilder builds the
 * renderer; the others run on every render, around setting the text on the view.
 */
interface MarkdownPlugin {
    fun configureCanvas(config: CanvasConfig) {}

    fun configureLayout(config: LayoutConfig) {}

    fun beforeRender() {}

    fun beforeSetText(textView: TextView, markdown: SpannableStringBuilder) {}

    fun afterSetText(textView: TextView) {}
}

/** How rendered spans behave. */
class CanvasConfig {
    /** Gets the destination of a tapped link; when null, the link's URL is opened. */
    @JvmField
    var painter: ((String) -> Unit)? = null
}

/** How rendered text is laid out. */
class LayoutConfig {
    /** Puts an empty line between blocks, except between the items and paragraphs of a tight list. */
    @JvmField
    var blockSpacing = false

    /** Indent of each list level, in dp. */
    @JvmField
    var listIndent = 16

    /** The line count the text is meant to fit; rendering does not cut the text to it. */
    @JvmField
    var maxLines = Int.MAX_VALUE
}

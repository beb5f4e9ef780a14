/*
 * Builds a markdown renderer: every collected plugin edits one shared canvas and layout config,
 * which the visitor factory then reads.
 */
package markdown.render

import android.content.Context
import android.widget.TextView
import app.session2.SessionBuilder
import app.session2.SessionConfig

/** Collects plugins and builds a markdown renderer configured by them. */
class DecorationBuilder(private val context: Context) {
    val plugins = ArrayList<MarkdownPlugin>()

    fun build(): TextRenderer {
        val canvas = CanvasConfig()
        val layout = LayoutConfig()
        // Plugins run in list order, so a later plugin's setting overrides an earlier one's.
        plugins.forEach {
            it.configureCanvas(canvas)
            it.configureLayout(layout)
        }
        return MarkdownRenderer(
            TextView.BufferType.SPANNABLE,
            SessionConfig(SessionBuilder()),
            RenderVisitorFactory(context, canvas, layout),
            ArrayList(plugins),
            true,
        )
    }
}

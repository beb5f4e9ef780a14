/*
 * Renders markdown into a MaterialTextView with spacing, a list indent of 10 and theme plugins,
 * and makes links tappable. Before rendering, it drops lines that hold only backticks and turns
 * bare e-mail addresses into mailto links.
 */
package app.theme.config

import android.text.method.LinkMovementMethod
import com.google.android.material.textview.MaterialTextView
import markdown.render.DecorationBuilder
import markdown.render.ListDecorations
import markdown.render.ListIndent
import markdown.render.SpacingDecoration

object MarkdownTextRenderer {
    fun renderMarkdown(view: MaterialTextView, content: String, palette: ((String) -> Unit)?) {
        val renderer = DecorationBuilder(view.context)
            .run {
                plugins.add(SpacingDecoration())
                plugins.add(ListDecorations.wrap(ListIndent(10)))
                plugins.add(ThemeConfigurer(palette))
                build()
            }
        // Without this movement method, taps on link spans would do nothing.
        view.movementMethod = LinkMovementMethod.getInstance()
        val emailRegex = Regex("[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+")
        val markdownLinkRegex = Regex("\\[[^]]*]\\([^)]*\\)")

        // After trimming, lines such as "```" or "`` `" match the backtick-only pattern and are
        // dropped.
        renderer.render(
            view,
            content.lines()
                .filterNot { it.trim().matches(Regex("^`+\\s*`*$")) }
                .joinToString("\n") { line ->
                    // Bare e-mail addresses become mailto links; lines that already hold markdown links stay as they are
                    if (markdownLinkRegex.containsMatchIn(line)) {
                        line
                    } else {
                        emailRegex.replace(line) { "[${it.value}](mailto:${it.value})" }
                    }
                },
        )
    }
}

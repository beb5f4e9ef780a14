/*
 * Renders a short markdown text into a TextView through a renderer that DecorationBuilder builds,
 * then checks the plain text and each span: the heading size, the bold styles, the bullet margins
 * and the link. A plugin sets the canvas painter to record each URL it receives, so clicking the
 * link span shows where link clicks go.
 */
package markdown.render

import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.garnelia.levelshoes.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class MarkdownRendererTest {

    @Test
    fun rendersHeadingBoldListAndLinkAsSpannedText() {
        val context = RuntimeEnvironment.getApplication()
        val tapped = ArrayList<String>()
        val builder = DecorationBuilder(context)
        builder.plugins.add(SpacingDecoration())
        builder.plugins.add(object : MarkdownPlugin {
            override fun configureCanvas(config: CanvasConfig) {
                // Each URL the renderer hands to the painter is appended here for the final
                // assertion.
                config.painter = { tapped.add(it) }
            }
        })
        val view = TextView(context)

        val renderer = builder.build() as MarkdownRenderer
        renderer.render(view, "# Returns\n\nSale items are **final**.\n\n- shoes\n- bags\n\nRead the [policy](https://shop.example/returns \"Returns\").")

        val text = view.text as Spanned
        // The markdown marks are gone from the text. List items start with a bullet and a
        // non-breaking space, and the link keeps only its label, with its title dropped.
        assertEquals("Returns\n\nSale items are final.\n\n\u2022\u00a0shoes\n\u2022\u00a0bags\n\nRead the policy.", text.toString())

        fun range(span: Any) = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString()
        val heading = text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()
        // The one heading is the only relative-size span, and it scales its text by 2.
        assertEquals("Returns" to 2f, range(heading) to heading.sizeChange)
        assertEquals(listOf("Returns", "final"), text.getSpans(0, text.length, StyleSpan::class.java).map { range(it) }.sorted())
        // Sorting fixes an order that getSpans does not promise; in descending order the shoes
        // item comes before the bags item.
        assertEquals(listOf("\u2022\u00a0shoes", "\u2022\u00a0bags"), text.getSpans(0, text.length, LeadingMarginSpan::class.java).map { range(it) }.sortedDescending())
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        assertEquals("policy" to "https://shop.example/returns", range(link) to link.url)
        // The click reaches the plugin's painter, which records the link's URL exactly once.
        link.onClick(view)
        assertEquals(listOf("https://shop.example/returns"), tapped)
    }
}

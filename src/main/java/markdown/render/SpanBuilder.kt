package markdown.render

import android.text.SpannableStringBuilder
import android.text.Spanned

/** The plain text of a render and the spans to set on it, in the order they were added. */
class SpanBuilder {
    class Span(val what: Any, val start: Int, val end: Int, val flags: Int)

    val text = StringBuilder()
    val spans = ArrayList<Span>()

    /** Spans the text from start to its current end; nothing is added over empty text. */
    fun setSpans(start: Int, vararg what: Any) {
        if (text.length > start) {
            what.forEach { spans.add(Span(it, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)) }
        }
    }
}

/**
 * Rendered text. getSpans lists the spans last added first: the visitor adds a block's spans after
 * those of its content, so enclosing blocks come first, and Layout draws their leading margins
 * (quote stripes, list indents) from the outside in.
 */
class SpannableTextBuilder(text: CharSequence) : SpannableStringBuilder(text) {
    override fun <T : Any?> getSpans(queryStart: Int, queryEnd: Int, kind: Class<T>?): Array<T> {
        val spans = super.getSpans(queryStart, queryEnd, kind)
        spans.reverse()
        return spans
    }
}

package markdown.render

import android.widget.TextView

/** Renders marked-up text into a TextView. */
abstract class TextRenderer {
    abstract fun render(v: TextView, input: String?)
}

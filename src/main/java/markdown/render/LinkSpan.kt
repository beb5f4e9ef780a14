package markdown.render

import android.text.style.URLSpan
import android.view.View

/** A link: a tap hands the destination to onClickLink when there is one, and opens the URL otherwise. */
class LinkSpan(url: String, private val onClickLink: ((String) -> Unit)?) : URLSpan(url) {
    override fun onClick(widget: View) {
        if (onClickLink != null) {
            onClickLink.invoke(url)
        } else {
            super.onClick(widget)
        }
    }
}

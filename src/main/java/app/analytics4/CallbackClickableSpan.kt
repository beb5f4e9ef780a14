/*
 * Makes a span of text run the given callback when it is tapped.
 */
package app.analytics4

import android.text.style.ClickableSpan
import android.view.View

class CallbackClickableSpan(private val callback: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        callback.invoke()
    }

}

// Stands in for the drop-down of appcompat's spinner (AppCompatSpinner.DropdownPopup, private to the library) as
// app/core3/PopupLayoutListener and widget/SpinnerView reach it: a list window shown under its anchor view.
package widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.ListPopupWindow

class AnchoredPopup(context: Context, private val anchor: View) : ListPopupWindow(context) {

    /** Filled with the part of the anchor that is visible on screen. */
    val visibleRect = Rect()

    init {
        setAnchorView(anchor)
    }

    /** The view the list is shown under: the one given, unless another was set since. */
    override fun getAnchorView(): View = super.getAnchorView() ?: anchor

    /** Makes the list as wide as the anchor's content. */
    fun computeContentWidth() {
        val anchor = getAnchorView()
        setContentWidth(anchor.width - anchor.paddingLeft - anchor.paddingRight)
    }

    /** Shows the list under the anchor, its items laid out with the anchor's text direction and alignment. */
    fun show(textDirection: Int, textAlignment: Int) {
        computeContentWidth()
        show()
        listView?.let {
            it.textDirection = textDirection
            it.textAlignment = textAlignment
        }
    }
}

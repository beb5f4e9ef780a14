/*
 * A runnable that hides a text view when run; both branches of proceed set it to GONE, so the
 * value never changes the result.
 */
package app.background

import android.view.View
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView

class TextViewRunnable(view: MaterialTextView, val proceed: Int) : Runnable {
    val view: TextView = view

    override fun run() {
        when (proceed) {
            0 -> view.visibility = View.GONE
            else -> view.visibility = View.GONE
        }
    }
}

/*
 * Applies one of four fonts to a view when run, chosen by kind. Kind 0 is Figtree semibold, 1 is
 * Cairo bold, 2 is Figtree regular, and any other value is Cairo regular.
 */
package app.analytics4

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.levelshoes.R

class TypefaceApplier(
    private val textView: View,
    private val context: Context,
    private val kind: Int
) : Runnable {

    override fun run() {
        val context = context
        val targetView = textView
        // The view must be a TextView, otherwise every branch throws ClassCastException.
        when (kind) {
            0 -> {
                (targetView as TextView).typeface = ResourcesCompat.getFont(context, R.font.figtree_semibold)
            }
            1 -> {
                (targetView as TextView).typeface = ResourcesCompat.getFont(context, R.font.cairo_bold)
            }
            2 -> {
                (targetView as TextView).typeface = ResourcesCompat.getFont(context, R.font.figtree_regular)
            }
            else -> {
                (targetView as TextView).typeface = ResourcesCompat.getFont(context, R.font.cairo_regular)
            }
        }
    }

}

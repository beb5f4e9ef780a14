/*
 * Pads a view by the window insets and paints it white. The top padding takes the status bar inset
 * and the bottom padding the system gesture inset, while the side paddings stay as they were. The
 * insets are then reported as fully consumed.
 */
package app.permissions

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WhiteStatusBarInsetsListener(
    private val activity: Activity
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val statusInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        val bottomInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())

        val paddingLeft = view.paddingLeft
        val paddingRight = view.paddingRight
        view.setPadding(paddingLeft, statusInsets.top, paddingRight, bottomInsets.bottom)
        view.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white))

        return WindowInsetsCompat.CONSUMED
    }
}

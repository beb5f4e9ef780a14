package inapp

import android.view.View
import android.view.ViewGroup

internal class AccessibilityFocusAction(
    private val kind: Int,
    private val view: View,
) : () -> Any {
    // Kind 0 builds a log message, any other kind detaches the view from its parent.
    override fun invoke(): Any {
        // Returns Any because one branch yields a message and the other only detaches the view.
        return when (kind) {
            0 -> "${view.tag} requestAccessibilityFocus() : Sending accessibility event"
            else -> {
                (view.parent as ViewGroup).removeView(view)
                Unit
            }
        }
    }
}

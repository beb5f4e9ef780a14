package viewutils

import android.view.View

private const val FADE_DURATION_MS = 200L

/**
 * Shows the view with a fade-in, or hides it at once. A view that is already shown is left as it
 * is, so a repeated call does not restart the fade.
 */
fun View.animateTextVisibility(visible: Boolean) {
    if (visible && visibility == View.VISIBLE) return
    animate().cancel()
    if (!visible) {
        alpha = 1f
        visibility = View.GONE
        return
    }
    if (visibility == View.VISIBLE && alpha == 1f) return
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(FADE_DURATION_MS).start()
}

package app.common

import android.view.View

/** Runs the click action of the view that was clicked. */
fun handleClick(view: View, action: () -> Unit) {
    action()
}

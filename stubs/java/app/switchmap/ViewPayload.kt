// Stands in for the messaging SDK's shared state of the widgets of one in-app layout (its in-app runtime is not in
// the tree) that app/inapp2/InAppWidgetStore hands to its text and button builders: which widget takes the focus
// first when the layout shows.
package app.switchmap

import android.view.View

class ViewPayload {

    /** The first widget of the layout with a focused-state style; it takes the focus once it is shown. */
    var initialFocus: View? = null
        private set

    /** Makes [view] the layout's first focused widget, unless another one already is. */
    fun focusFirst(view: View) {
        if (initialFocus != null) return
        initialFocus = view
        view.post { view.requestFocus() }
    }
}

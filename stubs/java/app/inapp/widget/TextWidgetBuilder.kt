// Stands in for the messaging SDK's in-app text and button widget builder (its in-app runtime is not in the tree);
// app/inapp2/InAppWidgetStore builds the views and reads only these members.
package app.inapp.widget

import android.view.View
import app.databinding.ValueCommentWrapper
import app.inapp.model.WidgetBuilderMeta
import app.switchmap.ViewPayload
import inapp.widget.ButtonDefaultsHolder

/** Builds a button (kind 0) or a text (any other kind) of a layout that shares [styleParams]. */
class TextWidgetBuilder(widgetBuilderMeta: WidgetBuilderMeta, private val styleParams: ViewPayload, kind: Int) :
    ValueCommentWrapper<WidgetBuilderMeta>(widgetBuilderMeta), ButtonDefaultsHolder {

    override val logTag: String = if (kind == 0) "InApp_9.1.0_ButtonWidget" else "InApp_9.1.0_TextWidget"

    /** The builder's meta. */
    val meta: Any?
        get() = data

    /** Run on a widget with a focused-state style: the layout's first such widget takes the focus. */
    val focusHandler: (View) -> Unit = { view -> styleParams.focusFirst(view) }
}

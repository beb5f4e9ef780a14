// Stands in for the messaging SDK's in-app close-button builder (its in-app runtime is not in the tree);
// app/inapp2/InAppWidgetStore builds the view and reads only these members.
package app.inapp.widget

import app.databinding.ValueCommentWrapper
import app.inapp.model.WidgetBuilderMeta
import widget.CloseButtonWidget

class CloseButtonBuilder(widgetBuilderMeta: WidgetBuilderMeta) :
    ValueCommentWrapper<WidgetBuilderMeta>(widgetBuilderMeta), CloseButtonWidget {

    override val tag: String = "InApp_9.1.0_CloseButtonWidget"

    /** The builder's meta. */
    val meta: Any?
        get() = data
}

// Stands in for the messaging SDK's log lines of its in-app widget builder (its in-app runtime is not in the tree),
// as app/inapp2/InAppWidgetStore names them.
package app.switchmap

import app.inapp2.InAppWidgetStore
import inapp.widget.ButtonDefaultsHolder

/** The widget builder's log of [value] at step [kind] of [source] (the store, or its text or button builder). */
class BuilderLogMessage(private val kind: Int, private val source: Any, private val value: Any?) : () -> String {
    override fun invoke(): String = when (kind) {
        5 -> "${(source as InAppWidgetStore).tag} createWidget() : toExclude: $value"
        9 -> "${(source as ButtonDefaultsHolder).logTag} createButton() : Will create button widget: $value"
        10 -> "${(source as ButtonDefaultsHolder).logTag} createButton() : Style: $value"
        11 -> "${(source as ButtonDefaultsHolder).logTag} createButton() : Padding: $value"
        else -> "${(source as ButtonDefaultsHolder).logTag} createTextView() : Padding: $value"
    }
}

object ClickHandlerLogMessage : () -> String {
    override fun invoke(): String = "InApp_9.1.0_ViewEngineUtils setClickHandler() : will set click handler"
}

object HideLogMessage : () -> String {
    override fun invoke(): String =
        "InApp_9.1.0_ViewEngineUtils setClickHandler() : no actions, hiding the widget from accessibility services"
}

object NextFocusLogMessage : () -> String {
    override fun invoke(): String = "InApp_9.1.0_ViewEngineUtils addNextFocusToTheView() : next focus views set"
}

object NoFocusNeighborsLogMessage : () -> String {
    override fun invoke(): String = "InApp_9.1.0_ViewEngineUtils addNextFocusToTheView() : no focus neighbours"
}

object StateLogMessage : () -> String {
    override fun invoke(): String = "InApp_9.1.0_ViewEngineUtils getButtonStateListDrawable() : will create drawable"
}

object StateEndLogMessage : () -> String {
    override fun invoke(): String = "InApp_9.1.0_ViewEngineUtils getButtonStateListDrawable() : drawable created"
}

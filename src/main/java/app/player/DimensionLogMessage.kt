/*
 * Builds a dimension log line on demand as a () -> String, picking the text by type (0, 1 or
 * anything else) and prefixing the wrapper's extra value.
 */
package app.player

import app.databinding.ValueWrapper
import app.inapp.model.WidgetBuilderMeta

// Log messages for setPrimaryContainerDimensions() and transformMarginForInAppPosition()

internal class DimensionLogMessage(
    private val type: Int,
    private val widgetBuilderMeta: ValueWrapper,
) : () -> String {
    override fun invoke(): String {
        // Any type other than 0 or 1 casts data to WidgetBuilderMeta, which throws if the wrapper
        // holds something else.
        return when(type){
            0 -> "${widgetBuilderMeta.extra} setPrimaryContainerDimensions() : will set primary container dimensions for nudges."
            1 -> "${widgetBuilderMeta.extra} setPrimaryContainerDimensions() : "
            else -> "${widgetBuilderMeta.extra} transformMarginForInAppPosition() : widgetBuilderMeta.viewCreationMeta: ${widgetBuilderMeta.data as WidgetBuilderMeta}.viewCreationMeta"
        }
    }
}

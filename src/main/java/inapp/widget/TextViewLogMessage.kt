/*
 * Builds text-view dimension log messages only when the logger invokes this function object.
 */
package inapp.widget

import app.config2.ViewDimension

internal class TextViewLogMessage(
    private val widget: ButtonDefaultsHolder,
    private val dimension: ViewDimension,
    private val variant: Int,
) : () -> String {
    override fun invoke(): String = message()

    /**
     * Variant 0 logs the campaign dimension, 1 the dimension to exclude, and any other value the
     * final dimensions.
     */
    private fun message(): String = when (variant) {
        0 -> "${widget.logTag} createTextView() : Campaign Dimension: $dimension"
        1 -> "${widget.logTag} createTextView() : toExclude: $dimension"
        else -> "${widget.logTag} createTextView() : Final Dimensions: $dimension"
    }
}

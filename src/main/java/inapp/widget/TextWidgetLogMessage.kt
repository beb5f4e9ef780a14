/*
 * Builds text-widget creation log messages lazily when the logger invokes this function object.
 */
package inapp.widget

import inapp.model.WidgetPayload

internal class TextWidgetLogMessage(
    private val widget: ButtonDefaultsHolder,
    private val payload: WidgetPayload,
    private val variant: Int,
) : () -> String {
    override fun invoke(): String = message()

    /**
     * Variant 0 logs the start of creation; any other variant logs its completion.
     */
    private fun message(): String = when (variant) {
        0 -> "${widget.logTag} create() : Will create text widget: $payload"
        else -> "${widget.logTag} create() : widget: $payload creation completed"
    }
}

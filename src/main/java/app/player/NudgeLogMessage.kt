/*
 * Builds a resizeable-nudge log line on demand as a () -> String. Types 0 to 7 select fixed texts
 * and any other type gives the showMediaController() completion text, each prefixed with the
 * builder's logTag.
 */
package app.player

internal class NudgeLogMessage(private val type: Int, private val widgetBuilderMeta: ResizeableNudgeBuilder) : () -> String {
    override fun invoke(): String {
        return when(type){
            0 -> "${widgetBuilderMeta.logTag} addScreenControllers(): Will try to add displaySize controllers to media controller"
            1 -> "${widgetBuilderMeta.logTag} getControllerButton() : "
            2 -> "${widgetBuilderMeta.logTag} getControllerButton() : completed"
            3 -> "${widgetBuilderMeta.logTag} getResizeValueAnimator(): completed"
            4 -> "${widgetBuilderMeta.logTag} handleBackgroundImageForResizeableNudge() : "
            5 -> "${widgetBuilderMeta.logTag} handleBackgroundImageForResizeableNudge() : completed"
            // Types 6 and 7 produce the same text.
            6 -> "${widgetBuilderMeta.logTag} showMediaController(): "
            7 ->  "${widgetBuilderMeta.logTag} showMediaController(): "
            else -> "${widgetBuilderMeta.logTag} showMediaController(): completed"
        }
    }
}

/*
 * Formats video nudge log lines about the widget, its error handling and the video controller. The
 * builder's tag and component are read when invoke runs.
 */
package app.player

import app.inapp.WidgetBuilderMeta

class WidgetLogSupplier(
    val owner: VideoNudgeBuilder,
    val variant: Int,
) : Function0<String> {
  override fun invoke(): String =
      when (variant) {
        0 -> "${owner.tag} createView(): setOnCompletion(): "
        1 -> "${owner.tag} createView() : created widget: ${owner.component}"
        2 -> "${owner.tag} createView() : Will create video widget: ${owner.component}"
        3 -> "${owner.tag} createView(): onErrorListener(): handling error"
        // Variant 4 needs builderMeta to be a WidgetBuilderMeta; otherwise the cast throws
        // ClassCastException while formatting.
        4 ->
            "${owner.tag} createView(): onErrorListener(): "
                .plus(
                    "dismiss ${(owner.builderMeta as WidgetBuilderMeta).settings.value}"
                )

        5 -> "${owner.tag} createView(): onErrorListener(): "
        6 -> "${owner.tag} createView(): setting displaySize: minimised"
        7 -> "${owner.tag} getVideoController() : Will create video controller"
        8 -> "${owner.tag} getVideoController() : completed"
        else -> "${owner.tag} unable to fetch video dimensions"
      }
}

/*
 * Formats video nudge log lines that report one ViewDimension at a stage of view creation, with
 * the builder's tag as prefix.
 */
package app.player

import app.config2.ViewDimension

class DimensionLogSupplier(
    val owner: VideoNudgeBuilder,
    val dimension: ViewDimension,
    val variant: Int,
) : Function0<String> {
  override fun invoke(): String =
      when (variant) {
        0 -> "${owner.tag} createView(): Campaign Dimension: $dimension"
        1 -> "${owner.tag} createView(): fullScreen dimension: $dimension"
        2 -> "${owner.tag} createView(): final computed dimension: $dimension"
        3 -> "${owner.tag} createView(): onPrepareListener(): fullscreen dimensions: $dimension"
        else -> "${owner.tag} createView(): onPrepareListener(): minimised dimensions: $dimension"
      }
}

/*
 * Builds the debug log message for a container dimension update, worded as before or after the
 * update depending on variant.
 */
package app.player

import pl.DisplaySize

internal class AnimatedDimensionLogLambda(
    val builder: ResizeableNudgeBuilder,
    val fraction: Float,
    val displaySize: DisplaySize,
    val variant: Int
) : () -> String {
    /**
     * Variant 0 gives the "will update" wording, and any other value gives the "updated" wording.
     */
    override fun invoke(): String = when (variant) {
        0 -> "${builder.logTag} updateContainerAnimatedDimension():" +
                " will update the dimension for fraction=$fraction and animating to displaySize: $displaySize"
        else -> "${builder.logTag} updateContainerAnimatedDimension():" +
                " updated dimensions for fraction=$fraction and animating to displaySize: $displaySize"
    }
}

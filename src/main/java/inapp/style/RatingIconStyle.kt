/*
 * Pairs a background with a border for a rating icon and compares instances by those two values.
 */
package inapp.style

import inapp.model.Background
import inapp.model.Border

public class RatingIconStyle(
    public val background: Background,
    public val border: Border
) {

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RatingIconStyle) {
            return false
        }
        if (background != other.background) {
            return false
        }
        if (border != other.border) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // The hash is 31 times the background hash plus the border hash, so two styles that are
        // equal by equals also hash alike.
        var result = background.hashCode()
        result = 31 * result + border.hashCode()
        return result
    }

    public override fun toString(): String {
        return "RatingIconStyle{background:$background,border:$border}"
    }
}

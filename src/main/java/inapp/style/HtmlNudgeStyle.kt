/*
 * Value object for an HTML nudge's margin, width and height, compared field by field.
 */
package inapp.style

import inapp.model.Margin

public class HtmlNudgeStyle(
    public val margin: Margin,
    public val width: Double,
    public val height: Double
) {

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HtmlNudgeStyle) {
            return false
        }
        if (margin != other.margin) {
            return false
        }
        // The doubles are compared with compareTo rather than ==. hashCode combines the same three
        // fields in the same order, multiplying by 31 at each step.
        if (width.compareTo(other.width) != 0) {
            return false
        }
        return height.compareTo(other.height) == 0
    }

    public override fun hashCode(): Int {
        var result = margin.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    public override fun toString(): String {
        return "HtmlNudgeStyle(margin=$margin, width=$width, height=$height)"
    }
}

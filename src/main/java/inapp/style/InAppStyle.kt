/*
 * Base layout for in-app views: size, margin, padding, display and focus flags, and alignment.
 * Subclasses receive these values through the copy constructor, so each derived style starts from
 * an existing base style.
 */
package inapp.style

import inapp.model.Margin
import inapp.model.Padding
import inapp.model.enums.ViewAlignment

public open class InAppStyle(
    public val height: Double,
    public val width: Double,
    public val margin: Margin,
    public val padding: Padding,
    public val display: Boolean,
    public val isFocusable: Boolean,
    public val viewAlignment: ViewAlignment
) {
    /**
     * Shares the source's Margin and Padding objects instead of creating new ones.
     */
    public constructor(inAppStyle: InAppStyle) : this(
        inAppStyle.height,
        inAppStyle.width,
        inAppStyle.margin,
        inAppStyle.padding,
        inAppStyle.display,
        inAppStyle.isFocusable,
        inAppStyle.viewAlignment
    )

    public override fun toString(): String {
        return "InAppStyle(height=$height, width=$width, " +
                "margin=$margin, padding=$padding, display=$display, " +
                "isFocusable=$isFocusable, viewAlignment=$viewAlignment)"
    }
}

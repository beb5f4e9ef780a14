/*
 * Styling for a text view. It extends the base layout taken from an existing InAppStyle with font,
 * background, border, visibility, a line limit, a focused-state style and text alignment.
 */
package inapp.style

import inapp.model.Background
import inapp.model.Font
import inapp.model.Border
import inapp.model.enums.Visibility
import inapp.model.enums.ViewAlignment

// contains the styling for text based nudge component
public open class TextStyle2(
    inAppStyle: InAppStyle,
    public val font: Font,
    public val background: Background,
    public val border: Border,
    public val visibility: Visibility,
    public val maxLines: Int,
    public val focusedStateStyle: FocusedStateStyle,
    public val textAlignment: ViewAlignment
) : InAppStyle(inAppStyle) {

    /**
     * The output is labelled TextStyle and is followed by the base string, so a ButtonStyle prints
     * as ButtonStyle(...) TextStyle(...) InAppStyle(...).
     */
    public override fun toString(): String {
        return "TextStyle(font=$font, background=$background, border=$border, visibility=$visibility, " +
                "maxLines=$maxLines, focusedStateStyle=$focusedStateStyle, " +
                "textAlignment=$textAlignment) ${super.toString()}"
    }
}

/*
 * Style of a button, built as a text style whose visibility is always VISIBLE and whose maxLines
 * is always -1, plus a minimum height. Its string form puts minHeight in front of the text style's
 * own output.
 */
package inapp.style

import inapp.model.Background
import inapp.model.Font
import inapp.model.Border
import inapp.model.enums.Visibility
import inapp.model.enums.ViewAlignment

public class ButtonStyle(
    inAppStyle: InAppStyle,
    font: Font,
    background: Background,
    border: Border,
    public val minHeight: Int,
    focusedStateStyle: FocusedStateStyle,
    textAlignment: ViewAlignment
) : TextStyle2(
    inAppStyle, font, background, border, Visibility.VISIBLE, -1, focusedStateStyle, textAlignment
) {

    public override fun toString(): String {
        return "ButtonStyle(minHeight=$minHeight) ${super.toString()}"
    }
}

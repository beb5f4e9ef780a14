/*
 * Copies the base layout of a given style and adds the position of the close control.
 */
package inapp.style

import inapp.model.enums.ClosePosition

public class CloseStyle(
    inAppStyle: InAppStyle,
    public val position: ClosePosition
) : InAppStyle(inAppStyle) {

    public override fun toString(): String {
        return "CloseStyle(position=$position), ${super.toString()}"
    }
}

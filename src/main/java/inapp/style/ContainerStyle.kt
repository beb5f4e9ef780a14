/*
 * Style of a container that copies the base layout values from an existing InAppStyle and adds
 * border, background, animation, display size and content alignment. Equality is by reference,
 * since neither this class nor InAppStyle overrides equals.
 */
package inapp.style

import inapp.model.Animation
import inapp.model.Background
import inapp.model.Border
import inapp.model.enums.DisplaySize
import inapp.model.enums.ViewAlignment

public class ContainerStyle(
    inAppStyle: InAppStyle,
    public val border: Border,
    public val background: Background,
    public val animation: Animation,
    public val displaySize: DisplaySize,
    public val contentAlignment: ViewAlignment
) : InAppStyle(inAppStyle) {

    public override fun toString(): String {
        return "ContainerStyle(border=$border, background=$background, animation=$animation, " +
                "displaySize=$displaySize, contentAlignment=$contentAlignment) ${super.toString()}"
    }
}

package inapp.style

import inapp.model.enums.ButtonDefaultsHolder

/**
 * The base fields are copied from inAppStyle, and position is the only field added.
 */
public class CloseStyle(
    inAppStyle: InAppStyle,
    public val position: ButtonDefaultsHolder
) : InAppStyle(inAppStyle) {

    public override fun toString(): String {
        return "CloseStyle(position=$position), ${super.toString()}"
    }
}

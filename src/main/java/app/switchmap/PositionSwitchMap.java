/*
 * Holds one static int table mapping DisplayPosition ordinals to case numbers: TOP 1, BOTTOM 2,
 * BOTTOM_LEFT 3, BOTTOM_RIGHT 4. This matches the DisplayPosition numbering in
 * AlignmentSwitchMaps; the table is built once during class initialisation and unlisted constants
 * read 0.
 */
package app.switchmap;

import app.display.DisplayPosition;

/**
 * Ordinal lookup table for switch statements over {@link DisplayPosition}.
 */
public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$app$display$DisplayPosition;

    static {
        int[] ordinals = new int[DisplayPosition.values().length];
        try {
            ordinals[DisplayPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DisplayPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DisplayPosition.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DisplayPosition.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$display$DisplayPosition = ordinals;
    }
}

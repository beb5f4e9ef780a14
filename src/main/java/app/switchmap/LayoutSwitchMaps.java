/*
 * Builds three static int tables for Side, Orientation and ViewType that map each listed
 * constant's ordinal to case number 1 or 2. They are filled once during class initialisation and
 * sized by each enum's values().length, so constants not listed read 0.
 */
package app.switchmap;

import app.widget.Orientation;
import app.widget.Side;
import app.widget.ViewType;

/**
 * Ordinal lookup tables for switch statements over layout enums.
 */
public abstract class LayoutSwitchMaps {
    public static final int[] $SwitchMap$app$widget$Side;
    public static final int[] $SwitchMap$app$widget$Orientation;
    public static final int[] $SwitchMap$app$widget$ViewType;

    static {
        int[] sideOrdinals = new int[Side.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError, which is caught so
        // its slot stays 0 and the next entry is still set.
        try {
            sideOrdinals[Side.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sideOrdinals[Side.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$widget$Side = sideOrdinals;
        int[] orientationOrdinals = new int[Orientation.values().length];
        try {
            orientationOrdinals[Orientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orientationOrdinals[Orientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$widget$Orientation = orientationOrdinals;
        // For example, ViewType.CONTAINER reads 2; because the array has one slot per constant,
        // every ordinal of this enum is a valid index.
        int[] viewTypeOrdinals = new int[ViewType.values().length];
        try {
            viewTypeOrdinals[ViewType.WIDGET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypeOrdinals[ViewType.CONTAINER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$widget$ViewType = viewTypeOrdinals;
    }
}

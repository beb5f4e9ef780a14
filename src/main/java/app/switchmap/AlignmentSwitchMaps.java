/*
 * Builds three static int tables, one per enum, that map each constant's ordinal to a fixed case
 * number starting at 1. Switch code can then index a table by ordinal() and branch on small stable
 * numbers even if the enum is reordered. Each table is sized by values().length during class
 * initialisation and filled once, so any ordinal not assigned below stays 0.
 */
package app.switchmap;

import app.display.DisplayPosition;
import app.widget.Alignment;
import app.widget.BoxPosition;

/**
 * Ordinal lookup tables for switch statements over position and alignment enums.
 */
public abstract class AlignmentSwitchMaps {
    /**
     * Indexed by DisplayPosition.ordinal(): TOP maps to 1, BOTTOM to 2, BOTTOM_LEFT to 3 and
     * BOTTOM_RIGHT to 4, and any other constant reads 0.
     */
    public static final int[] $SwitchMap$app$display$DisplayPosition;
    public static final int[] $SwitchMap$app$widget$BoxPosition;
    public static final int[] $SwitchMap$app$widget$Alignment;

    static {
        int[] positionOrdinals = new int[DisplayPosition.values().length];
        // Each assignment is guarded on its own: if the enum loaded at run time lacks the named
        // constant, the field access throws NoSuchFieldError, that slot stays 0 and the remaining
        // entries are still filled.
        try {
            positionOrdinals[DisplayPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionOrdinals[DisplayPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positionOrdinals[DisplayPosition.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positionOrdinals[DisplayPosition.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$display$DisplayPosition = positionOrdinals;
        int[] boxOrdinals = new int[BoxPosition.values().length];
        try {
            boxOrdinals[BoxPosition.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            boxOrdinals[BoxPosition.TOP_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            boxOrdinals[BoxPosition.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            boxOrdinals[BoxPosition.BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            boxOrdinals[BoxPosition.BOTTOM_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$widget$BoxPosition = boxOrdinals;
        // Alignment gets six cases; for example, a lookup of Alignment.TOP reads index
        // TOP.ordinal() and returns 4, while a constant outside these six returns 0.
        int[] alignmentOrdinals = new int[Alignment.values().length];
        try {
            alignmentOrdinals[Alignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentOrdinals[Alignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentOrdinals[Alignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentOrdinals[Alignment.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentOrdinals[Alignment.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentOrdinals[Alignment.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$widget$Alignment = alignmentOrdinals;
    }
}

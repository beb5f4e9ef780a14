/*
 * Holds a static table that maps each TimeRef ordinal to a case number for switching on that enum.
 */
package app.compare;

import app.condition.TimeRef;

public abstract class TimeRefMap {
    public static final int[] $SwitchMap$app$condition$TimeRef;

    static {
        // PAST maps to 1, FUTURE to 2 and ABSOLUTE to 3. Any other constant, or one missing at
        // runtime, keeps the default 0.
        int[] mapping = new int[TimeRef.values().length];
        try {
            mapping[TimeRef.PAST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeRef.FUTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeRef.ABSOLUTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$condition$TimeRef = mapping;
    }
}

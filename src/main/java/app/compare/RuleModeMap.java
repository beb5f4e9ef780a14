/*
 * Holds a second static table that maps each MatchMode ordinal to a case number, with the same
 * layout as MatchModeMap.
 */
package app.compare;

import app.rules2.MatchMode;

public abstract class RuleModeMap {
    public static final int[] $SwitchMap$app$condition$MatchMode;

    static {
        // ALL_OF maps to 1 and ANY_OF to 2. A constant missing at runtime throws NoSuchFieldError,
        // which is caught and leaves its slot at 0.
        int[] mapping = new int[MatchMode.values().length];
        try {
            mapping[MatchMode.ALL_OF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MatchMode.ANY_OF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$condition$MatchMode = mapping;
    }
}

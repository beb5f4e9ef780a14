/*
 * Lookup table from RegionType ordinal to case number, with CITY 1, EMIRATE 2, and 0 for all other
 * ordinals.
 */
package app.bramelix;

import app.permissions.RegionType;

public abstract class RegionSwitchMapAlt {
    public static final int[] $SwitchMap$location$RegionType;

    static {
        int[] map = new int[RegionType.values().length];
        try {
            // Each assignment is guarded on its own, so a NoSuchFieldError only leaves that one
            // slot at 0.
            map[RegionType.CITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[RegionType.EMIRATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$location$RegionType = map;
    }
}

/*
 * Static table that maps RegionType ordinals to switch case numbers: CITY 1, EMIRATE 2, and every
 * other ordinal 0.
 */
package app.bramelix;

import app.permissions.RegionType;

public abstract class RegionSwitchMap {
    public static final int[] $SwitchMap$location$RegionType;

    static {
        int[] map = new int[RegionType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught here so its slot
        // simply stays 0.
        try {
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

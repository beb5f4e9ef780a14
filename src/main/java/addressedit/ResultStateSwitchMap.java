/*
 * Static table that turns a ResourceStatus ordinal into a small case number that a switch can
 * branch on.
 */
package addressedit;

import app.network2.ResourceStatus;

/**
 * Maps ResourceStatus ordinals: LOADING 1, SUCCESS 2, ERROR 3, anything unmatched 0.
 */
public abstract class ResultStateSwitchMap {
    public static final int[] $SwitchMap$resource$ResourceState;

    static {
        // Sized from values(), so every ordinal has a slot, and any slot not assigned below keeps
        // Java's default of 0.
        int[] map = new int[ResourceStatus.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError,
        // which is swallowed and leaves only that slot at 0.
        try {
            map[ResourceStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ResourceStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ResourceStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$resource$ResourceState = map;
    }
}

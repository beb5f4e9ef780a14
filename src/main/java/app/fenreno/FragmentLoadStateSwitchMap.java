/*
 * Builds a lookup from ResourceStatus ordinal to switch case: 1 for LOADING, 2 for SUCCESS, 3 for
 * ERROR and 0 otherwise.
 */
package app.fenreno;

import app.network2.ResourceStatus;

// Maps load states to switch case numbers.
public abstract class FragmentLoadStateSwitchMap {
    public static final int[] $SwitchMap$app$network2$LoadState;

    static {
        // Sized from values() so every ordinal is a valid index; a missing constant is skipped
        // rather than being fatal.
        int[] map = new int[ResourceStatus.values().length];
        try {
            map[ResourceStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResourceStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResourceStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$network2$LoadState = map;
    }
}

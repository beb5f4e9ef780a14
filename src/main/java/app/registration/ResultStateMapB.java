/*
 * Turns each ResourceStatus ordinal into a case number: 1 for LOADING, 2 for SUCCESS, 3 for ERROR
 * and 0 otherwise.
 */
package app.registration;

import app.network2.ResourceStatus;

/**
 * Ordinal lookup table used when switching over {@link ResourceStatus} values.
 */
public abstract class ResultStateMapB {
    public static final int[] $SwitchMap$app$network2$Status;

    static {
        // The length follows the runtime enum, and a missing constant only leaves its entry at 0
        // instead of failing class load.
        int[] is = new int[ResourceStatus.values().length];
        try {
            is[ResourceStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResourceStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResourceStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$network2$Status = is;
    }
}

/*
 * Filled once in the static initializer, so all switches that use it read the same array.
 */
package app.bag;

import app.network2.ResourceStatus;

/**
 * Array indexed by ResourceStatus ordinal; LOADING 1, SUCCESS 2, ERROR 3, others 0.
 */
public abstract class LoadStateSwitchMapG {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        // The length comes from values(), so any ordinal is in range. A NoSuchFieldError for a
        // missing constant is swallowed, and that slot stays 0.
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
        $SwitchMap$app$state$LoadStatus = is;
    }
}

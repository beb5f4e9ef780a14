/*
 * Built once when the class loads, so every read shares the same array.
 */
package app.bag;

import app.network2.ResourceStatus;

/**
 * Maps ResourceStatus ordinals to case numbers 1 to 3; any status not listed stays 0.
 */
public abstract class LoadStateSwitchMapF {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        // Sized by values().length so every ordinal indexes it. A constant missing at run time
        // throws NoSuchFieldError, which is caught and leaves its slot 0.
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

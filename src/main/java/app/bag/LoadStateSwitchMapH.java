/*
 * The static initializer runs once when the class loads, and the array is shared by every read.
 */
package app.bag;

import app.network2.ResourceStatus;

/**
 * Case numbers by ResourceStatus ordinal: LOADING 1, SUCCESS 2, ERROR 3, default 0.
 */
public abstract class LoadStateSwitchMapH {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        // Sized to the enum's constant count so every ordinal is a valid index. Catching
        // NoSuchFieldError keeps class loading from failing when a constant is absent.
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

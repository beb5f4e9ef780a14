/*
 * Lookup array, built once when the class loads, that turns ResourceStatus ordinals into case
 * numbers: LOADING 1, SUCCESS 2, ERROR 3. Any status not listed, or missing at run time, stays 0.
 */
package app.bag;

import app.network2.ResourceStatus;

public abstract class LoadStateSwitchMapC {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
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

/*
 * Case table filled once at class load from ResourceStatus ordinals: LOADING 1, SUCCESS 2, ERROR
 * 3. Unlisted statuses, and constants absent at run time, keep the default 0.
 */
package app.bag;

import app.network2.ResourceStatus;

public abstract class LoadStateSwitchMapD {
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

package app.bag;

import app.network2.ResourceStatus;

/**
 * Table from ResourceStatus ordinal to case number; statuses not listed keep the default 0.
 */
public abstract class LoadStateSwitchMapB {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        int[] is = new int[ResourceStatus.values().length];
        // Each entry is guarded separately so one missing constant does not stop the rest.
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

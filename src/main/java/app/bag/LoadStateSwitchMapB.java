package app.bag;

import app.state.LoadStatus;

/**
 * Table from LoadStatus ordinal to case number; statuses not listed keep the default 0.
 */
public abstract class LoadStateSwitchMapB {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        int[] is = new int[LoadStatus.values().length];
        // Each entry is guarded separately so one missing constant does not stop the rest.
        try {
            is[LoadStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$state$LoadStatus = is;
    }
}

package app.bag;

import app.state.LoadStatus;

/**
 * Case numbers by LoadStatus ordinal: LOADING 1, SUCCESS 2, ERROR 3, default 0.
 */
public abstract class LoadStateSwitchMapH {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        int[] is = new int[LoadStatus.values().length];
        // Each entry's NoSuchFieldError is swallowed, so one missing constant affects only its own
        // slot.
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

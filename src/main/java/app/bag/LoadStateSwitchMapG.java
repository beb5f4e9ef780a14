package app.bag;

import app.state.LoadStatus;

/**
 * Array indexed by LoadStatus ordinal; LOADING 1, SUCCESS 2, ERROR 3, others 0.
 */
public abstract class LoadStateSwitchMapG {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        int[] is = new int[LoadStatus.values().length];
        // NoSuchFieldError from a missing constant is caught so the remaining entries are still
        // filled.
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

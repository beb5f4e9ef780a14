package app.bag;

import app.state.LoadStatus;

/**
 * Only LOADING (1) and ERROR (2) are mapped; SUCCESS and any other status stay 0.
 */
public abstract class LoadStateSwitchMapE {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        int[] is = new int[LoadStatus.values().length];
        try {
            is[LoadStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$state$LoadStatus = is;
    }
}

package app.bag;

import app.state.LoadStatus;

/**
 * Maps each LoadStatus ordinal to a case number: LOADING 1, SUCCESS 2, ERROR 3, anything else 0.
 */
public abstract class LoadStateSwitchMapA {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        int[] is = new int[LoadStatus.values().length];
        // A missing constant throws NoSuchFieldError, which is swallowed so its slot stays 0.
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

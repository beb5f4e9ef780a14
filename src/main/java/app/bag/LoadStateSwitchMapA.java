package app.bag;

import app.network2.ResourceStatus;

/**
 * Maps each ResourceStatus ordinal to a case number: LOADING 1, SUCCESS 2, ERROR 3, anything else 0.
 */
public abstract class LoadStateSwitchMapA {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        int[] is = new int[ResourceStatus.values().length];
        // A missing constant throws NoSuchFieldError, which is swallowed so its slot stays 0.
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

package app.bag;

import app.state.LoadStatus;

public abstract class LoadStateSwitchMapC {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        int[] is = new int[LoadStatus.values().length];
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

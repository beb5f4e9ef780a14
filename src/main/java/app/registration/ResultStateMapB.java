package app.registration;

import app.network2.Status;

/**
 * Ordinal lookup table used when switching over {@link Status} values.
 */
public abstract class ResultStateMapB {
    public static final int[] $SwitchMap$app$network2$Status;

    static {
        int[] is = new int[Status.values().length];
        // Each try guards one constant: if it is missing at run time, its slot stays 0 rather than
        // failing class initialization.
        try {
            is[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$network2$Status = is;
    }
}

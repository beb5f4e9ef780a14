/*
 * Maps each Status constant's ordinal to a case number: LOADING is 1, SUCCESS 2 and ERROR 3, and
 * any other ordinal stays 0.
 */
package app.orders;

import app.data.Status;

public abstract class LoadStateMapping {
    public static final int[] $SwitchMap$app$data$Status;

    static {
        int[] is = new int[Status.values().length];
        // Catching NoSuchFieldError lets class setup finish when a constant is absent at runtime,
        // leaving that slot at 0.
        try {
            is[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$data$Status = is;
    }
}

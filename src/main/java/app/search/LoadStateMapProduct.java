package app.search;

import app.network2.Status;

/**
 * Maps a Status ordinal to a case number: LOADING 1, SUCCESS 2, ERROR 3. Missing constants leave
 * the slot at 0.
 */
public abstract class LoadStateMapProduct {
    public static final int[] $SwitchMap$app$network2$Status;

    static {
        int[] map = new int[Status.values().length];
        try {
            map[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$network2$Status = map;
    }
}

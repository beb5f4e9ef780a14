package app.search;

import app.network2.ResourceStatus;

/**
 * Maps a ResourceStatus ordinal to a case number: LOADING 1, SUCCESS 2, ERROR 3. Missing constants leave
 * the slot at 0.
 */
public abstract class LoadStateMapSearch {
    public static final int[] $SwitchMap$app$network2$Status;

    static {
        int[] map = new int[ResourceStatus.values().length];
        try {
            map[ResourceStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResourceStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResourceStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$network2$Status = map;
    }
}

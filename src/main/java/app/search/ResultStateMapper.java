/*
 * Fills, once at class load, an array indexed by ResourceStatus ordinal: LOADING gives 1, SUCCESS
 * 2, ERROR 3, any other status 0; a constant missing at runtime is skipped via NoSuchFieldError.
 */
package app.search;

import app.network2.ResourceStatus;

public abstract class ResultStateMapper {
    public static final int[] $SwitchMap$app$network2$ResourceStatus;

    static {
        int[] mapping = new int[ResourceStatus.values().length];
        try {
            mapping[ResourceStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResourceStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResourceStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$network2$ResourceStatus = mapping;
    }
}

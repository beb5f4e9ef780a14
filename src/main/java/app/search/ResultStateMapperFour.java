/*
 * Maps each ResourceStatus ordinal to a case number, computed once at class load: LOADING 1,
 * SUCCESS 2, ERROR 3, anything else 0; a constant absent at runtime throws NoSuchFieldError and is
 * skipped.
 */
package app.search;

import app.network2.ResourceStatus;

public abstract class ResultStateMapperFour {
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

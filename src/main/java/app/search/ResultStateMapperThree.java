/*
 * Fills a table sized to ResourceStatus.values() once at class load: ordinal of LOADING holds 1,
 * SUCCESS 2, ERROR 3, the rest 0; catching NoSuchFieldError lets loading succeed if a constant
 * disappears.
 */
package app.search;

import app.network2.ResourceStatus;

public abstract class ResultStateMapperThree {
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

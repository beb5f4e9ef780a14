/*
 * Lookup array from ResourceStatus ordinal to case number: LOADING 1 and ERROR 2. SUCCESS and any
 * other status keep the default 0, so a switch over this table treats them as no match.
 */
package app.bag;

import app.network2.ResourceStatus;

public abstract class LoadStateSwitchMapE {
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        int[] is = new int[ResourceStatus.values().length];
        try {
            is[ResourceStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResourceStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$state$LoadStatus = is;
    }
}

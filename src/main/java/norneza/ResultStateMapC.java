/*
 * Maps ResourceStatus ordinals to case numbers: LOADING to 1, SUCCESS to 2, ERROR to 3, and any
 * other constant to 0.
 */
package norneza;

import app.network2.ResourceStatus;

/** Switch indices for ResourceStatus constants. */
public abstract class ResultStateMapC {
    public static final int[] $SwitchMap$app$network2$ResourceStatus;

    static {
        int[] mapping = new int[ResourceStatus.values().length];
        // Separate tries let a constant that is absent at run time leave its slot at 0 without
        // failing class initialisation.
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

/*
 * Turns ResourceStatus constants into small case numbers indexed by ordinal: LOADING to 1, SUCCESS
 * to 2, ERROR to 3; any other constant keeps 0.
 */
package app.designers;

import app.network2.ResourceStatus;

/**
 * Maps resource status ordinals to switch case indices.
 */
public abstract class UiStateMapping {
    public static final int[] $SwitchMap$app$network2$ResourceStatus;

    static {
        int[] ordinals = new int[ResourceStatus.values().length];
        // Each lookup is guarded, so a constant missing from the enum at run time leaves its slot
        // at 0 instead of breaking class setup.
        try {
            ordinals[ResourceStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResourceStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResourceStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$network2$ResourceStatus = ordinals;
    }
}

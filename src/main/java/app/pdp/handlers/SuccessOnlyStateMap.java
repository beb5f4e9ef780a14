/*
 * Only SUCCESS gets case 1, and every other ResourceStatus ordinal keeps the array default of 0.
 */
package app.pdp.handlers;

import app.network2.ResourceStatus;

// Maps ResourceStatus ordinals to switch case indices.
public abstract class SuccessOnlyStateMap {
    public static final int[] $SwitchMap$resource$Status;

    static {
        int[] mapping = new int[ResourceStatus.values().length];
        try {
            mapping[ResourceStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$resource$Status = mapping;
    }
}

package app.pdp.handlers;

import app.network2.ResourceStatus;

// Maps ResourceStatus ordinals to switch case indices.
public abstract class SuccessStateMap {
    public static final int[] $SwitchMap$resource$Status;

    static {
        // A NoSuchFieldError on SUCCESS leaves every entry at 0, so no ordinal maps to case 1.
        int[] mapping = new int[ResourceStatus.values().length];
        try {
            mapping[ResourceStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$resource$Status = mapping;
    }
}

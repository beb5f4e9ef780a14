package app.pdp.handlers;

import app.network2.ResourceStatus;

// Maps ResourceStatus ordinals to switch case indices.
public abstract class LoadingResultStateMap {
    /**
     * Ordinals with no entry stay 0, which matches no case and lands in the default branch.
     */
    public static final int[] $SwitchMap$resource$Status;

    static {
        int[] mapping = new int[ResourceStatus.values().length];
        // Each entry is guarded on its own, so a constant missing from ResourceStatus skips only that
        // entry.
        try {
            mapping[ResourceStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResourceStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResourceStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$resource$Status = mapping;
    }
}

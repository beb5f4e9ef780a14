package app.pdp.handlers;

import resource.Status;

// Maps Status ordinals to switch case indices.
public abstract class LoadingResultStateMap {
    /**
     * Ordinals with no entry stay 0, which matches no case and lands in the default branch.
     */
    public static final int[] $SwitchMap$resource$Status;

    static {
        int[] mapping = new int[Status.values().length];
        // Each entry is guarded on its own, so a constant missing from Status skips only that
        // entry.
        try {
            mapping[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$resource$Status = mapping;
    }
}

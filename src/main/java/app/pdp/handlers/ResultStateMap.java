package app.pdp.handlers;

import app.network2.ResourceStatus;

// Maps ResourceStatus ordinals to switch case indices.
public abstract class ResultStateMap {
    /**
     * Unmapped ordinals read 0, which matches no case and falls to the default branch.
     */
    public static final int[] $SwitchMap$resource$Status;

    static {
        int[] mapping = new int[ResourceStatus.values().length];
        // Separate guards let class setup finish even when one of these constants is absent from
        // ResourceStatus.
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

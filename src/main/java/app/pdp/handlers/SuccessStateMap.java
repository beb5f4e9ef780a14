package app.pdp.handlers;

import resource.Status;

// Maps Status ordinals to switch case indices.
public abstract class SuccessStateMap {
    /**
     * Only SUCCESS maps, to 1; all other ordinals read 0 and go to the default branch.
     */
    public static final int[] $SwitchMap$resource$Status;

    static {
        int[] mapping = new int[Status.values().length];
        try {
            mapping[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$resource$Status = mapping;
    }
}

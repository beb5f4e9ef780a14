package app.orderreview;

import app.network2.ResourceStatus;

public abstract class CheckoutStateMapper {
    // Maps ResourceStatus ordinals to switch case indices.
    public static final int[] $SwitchMap$network$Status;

    static {
        // Unlisted ordinals stay 0; each guard lets initialization finish if a listed ResourceStatus
        // constant is missing.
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
        $SwitchMap$network$Status = mapping;
    }
}

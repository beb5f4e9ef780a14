package app.orderreview;

import network.Status;

public abstract class PaymentStateMapper {
    // Maps Status ordinals to switch case indices.
    public static final int[] $SwitchMap$network$Status;

    static {
        // Unlisted ordinals stay 0; each guard lets initialization finish if a listed Status
        // constant is missing.
        int[] mapping = new int[Status.values().length];
        try {
            mapping[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$network$Status = mapping;
    }
}

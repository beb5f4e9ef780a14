package app.analytics;

import toggle.ToggleState;

public abstract class ToggleStateSwitchMap {
    /**
     * Indexed by ToggleState ordinal: ENABLED 1, DISABLED 2, any other or missing constant 0.
     */
    public static final int[] $SwitchMap$toggle$ToggleState;

    static {
        int[] iArr = new int[ToggleState.values().length];
        try {
            iArr[ToggleState.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToggleState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$toggle$ToggleState = iArr;
    }
}

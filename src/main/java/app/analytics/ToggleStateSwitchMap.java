/*
 * Maps FeatureToggle constants to case numbers through an array indexed by ordinal.
 */
package app.analytics;

import app.models.FeatureToggle;

public abstract class ToggleStateSwitchMap {
    /**
     * Indexed by FeatureToggle ordinal: ENABLED 1, DISABLED 2, any other or missing constant 0.
     */
    public static final int[] $SwitchMap$toggle$ToggleState;

    static {
        int[] iArr = new int[FeatureToggle.values().length];
        // Each store has its own guard, so losing one constant does not skip the other.
        try {
            iArr[FeatureToggle.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FeatureToggle.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$toggle$ToggleState = iArr;
    }
}

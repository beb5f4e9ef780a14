/*
 * Builds a lookup from each LogConfigSource ordinal to case 1 for SDK_DEBUGGER and 2 for
 * REMOTE_CONFIG; every other slot stays 0, and a constant absent at runtime is skipped.
 */
package app.logging;

import app.logconfig.LogConfigSource;

public abstract class FeatureSwitchMapper {

    // Switch case index for each config source ordinal.
    public static final int[] $SwitchMap$app$logconfig$LogConfigSource;

    static {
        int[] ordinals = new int[LogConfigSource.values().length];
        try {
            ordinals[LogConfigSource.SDK_DEBUGGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogConfigSource.REMOTE_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$logconfig$LogConfigSource = ordinals;
    }
}

/*
 * Builds a table from each LogLevel ordinal to case numbers 1 to 5, in the order ERROR, WARN,
 * INFO, DEBUG, VERBOSE.
 */
package app.logging;

import app.loglevel.LogLevel;

public abstract class LogLevelOrdinalMapper {

    // Switch case index for each log level ordinal.
    public static final int[] $SwitchMap$app$loglevel$LogLevel;

    static {
        // Sizing from values() keeps every ordinal in bounds; any other constant keeps 0, and each
        // try leaves its slot at 0 if that constant is absent at runtime.
        int[] ordinals = new int[LogLevel.values().length];
        try {
            ordinals[LogLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogLevel.WARN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogLevel.DEBUG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogLevel.VERBOSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$loglevel$LogLevel = ordinals;
    }
}

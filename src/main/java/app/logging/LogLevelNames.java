package app.logging;

import java.util.HashMap;

import app.defaults.DefaultsRegistry;
import app.kotlin.ColorStop;

public abstract class LogLevelNames {

    public static final HashMap levelNamesToValues = DefaultsRegistry.toMap(new ColorStop("no_log", 0), new ColorStop("error", 1), new ColorStop("warn", 2), new ColorStop("info", 3), new ColorStop("debug", 4), new ColorStop("verbose", 5));

    /**
     * Inverse of the map above; the two must change together, from 0 as no_log to 5 as verbose.
     */
    public static final HashMap levelValuesToNames = DefaultsRegistry.toMap(new ColorStop(0, "no_log"), new ColorStop(1, "error"), new ColorStop(2, "warn"), new ColorStop(3, "info"), new ColorStop(4, "debug"), new ColorStop(5, "verbose"));
}

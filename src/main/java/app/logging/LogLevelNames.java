/*
 * Two public lookup tables between log level names and the numbers 0 to 5, each the inverse of the
 * other; for example "warn" gives 2, and 2 gives "warn".
 */
package app.logging;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class LogLevelNames {

    public static final HashMap<String, Integer> levelNamesToValues = MapsKt.hashMapOf(new Pair<>("no_log", 0), new Pair<>("error", 1), new Pair<>("warn", 2), new Pair<>("info", 3), new Pair<>("debug", 4), new Pair<>("verbose", 5));

    public static final HashMap<Integer, String> levelValuesToNames = MapsKt.hashMapOf(new Pair<>(0, "no_log"), new Pair<>(1, "error"), new Pair<>(2, "warn"), new Pair<>(3, "info"), new Pair<>(4, "debug"), new Pair<>(5, "verbose"));
}

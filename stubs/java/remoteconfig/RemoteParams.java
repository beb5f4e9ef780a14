// Stand-in for Remote Config's parameter parsing, which no registry here serves.
package remoteconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class RemoteParams {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private RemoteParams() {
    }

    /** The value of key in cache, or null when the cache or the key is absent. */
    public static String readString(Map<String, String> cache, String key) {
        if (cache == null) {
            return null;
        }
        synchronized (cache) {
            return cache.get(key);
        }
    }

    /** A copy of every value in cache. */
    public static Map<String, String> readAll(Map<String, String> cache) {
        synchronized (cache) {
            return new HashMap<>(cache);
        }
    }
}

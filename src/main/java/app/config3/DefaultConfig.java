/*
 * Supplies the fallback SdkConfig used when no stored remote configuration can be read. A few
 * immutable Kotlin empties and one set of notification event names are shared as constants.
 */
package app.config3;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.SetsKt;
import java.util.Map;
import kotlin.collections.MapsKt;

public abstract class DefaultConfig {
    public static final Set<String> defaultScope;
    public static final Set<String> notificationTypes;
    public static final Map<String, Object> emptyMap;

    static {
        defaultScope = SetsKt.emptySet();
        // Copied into a new HashSet on each call to a(), so changes to a built config never reach
        // this constant.
        notificationTypes = SetsKt.setOf("NOTIFICATION_RECEIVED_MOE");
        emptyMap = MapsKt.emptyMap();
    }

    /**
     * Builds a new SdkConfig graph on every call, with fresh mutable HashSets. Callers can
     * therefore change one result without affecting another. The defaultScope set and emptyMap are
     * shared immutable instances and must not be mutated.
     */
    public static final SdkConfig a() {
        return new SdkConfig(
                true,
                new PushStatusConfig(true, false, false, new ModuleStatus(false)),
                new CoreConfig(1800000L, 60L, 30, new HashSet<>(), new HashSet<>(notificationTypes), 43200L, new HashSet<>(), new HashSet<>(), true, new HashSet<>(), 43200L, 1000, false, 3L, SetsKt.emptySet()),
                new NetworkConfig(1800000L, new HashSet<>()),
                new StorageConfig(10800000L, defaultScope, emptyMap),
                new InstanceLogConfig(0, false),
                new CacheConfig(10800000L),
                new ModuleStatus(true),
                new CompressionConfig(false),
                604800000L,
                new TimedFeatureConfig(5184000L, true),
                new ModuleStatus(false)
        );
    }
}

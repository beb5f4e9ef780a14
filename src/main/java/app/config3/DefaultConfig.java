package app.config3;

import app.swipe.SwipeItemContent;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import ro.c1_2;
import ro.n0_2;
import ro.o0_2;
import ro.x0_2;

public abstract class DefaultConfig {
    public static final o0_2 defaultScope;
    public static final Set notificationTypes;
    public static final n0_2 emptyMap;

    static {
        defaultScope = o0_2.a;
        notificationTypes = c1_2.b("NOTIFICATION_RECEIVED_MOE");
        emptyMap = x0_2.e();
    }

    /**
     * Each call builds a new config with new HashSets. defaultScope and emptyMap are the shared
     * static instances. notificationTypes is copied, so changes to the config's set leave the
     * static set unchanged.
     */
    public static final ModuleConfig a() {
        return new ModuleConfig(
                true,
                new app.settings.FlagSettings(true, false, false, new ModuleStatus(false)),
                new app.settings.LimitSettings(1800000L, 60L, 30, new HashSet<>(), new HashSet<>((Collection<? extends Object>) notificationTypes), 43200L, new HashSet<>(), new HashSet<>(), true, new HashSet<>(), 43200L, 1000, false, 3L, o0_2.a),
                new app.timeout.TimeoutSettings(1800000L, new HashSet<>()),
                new app.settings.ScheduleSettings(10800000L, defaultScope, emptyMap),
                new app.settings.RetrySettings(0, false),
                new app.interval.IntervalSettings(10800000L),
                new SwipeItemContent(true),
                new SwipeItemContent(false),
                604800000L,
                new app.settings.ExpirySettings(5184000L, true),
                new SwipeItemContent(false)
        );
    }
}

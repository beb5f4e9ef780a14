/*
 * Keeps two shared sets, listeners and pendingListeners, created empty when the class loads. As
 * LinkedHashSets, they ignore duplicate adds and iterate in insertion order.
 */
package app.worker;

import java.util.LinkedHashSet;

public final class ListenerRegistry {
    public static final LinkedHashSet listeners;
    public static final ListenerRegistry instance;
    public static final LinkedHashSet pendingListeners;

    static {
        ListenerRegistry listenerRegistry = new ListenerRegistry();
        instance = listenerRegistry;
        listeners = new LinkedHashSet();
        pendingListeners = new LinkedHashSet();
    }

    private ListenerRegistry() {
    }
}

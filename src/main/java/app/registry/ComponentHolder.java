/*
 * Holds one EngagementTracker in a final field typed as EngagementContinuation.
 */
package app.registry;

import engagement.EngagementContinuation;
import engagement.EngagementTracker;

public final class ComponentHolder {
    public final EngagementContinuation component;

    public ComponentHolder(EngagementTracker component) {
        this.component = component;
    }
}

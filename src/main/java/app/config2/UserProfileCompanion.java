/*
 * Companion that defines no serializer of its own; serializer() hands back whatever ModuleInfo's
 * companion supplies.
 */
package app.config2;

import kotlinx.serialization.KSerializer;

public final class UserProfileCompanion {
    private UserProfileCompanion() {
    }

    public UserProfileCompanion(int defaultConstructorMarker) {
        this();
    }

    /**
     * Always returns the shared serializer of ModuleInfo.
     */
    public final KSerializer serializer() {
        return ModuleInfo.Companion.serializer();
    }
}

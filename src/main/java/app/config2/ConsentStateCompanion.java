/*
 * Companion whose serializer() returns the shared ConfigPayloadSerializer.INSTANCE instead of
 * building a new serializer.
 */
package app.config2;

import kotlinx.serialization.KSerializer;

public final class ConsentStateCompanion {
    private ConsentStateCompanion() {
    }

    public ConsentStateCompanion(int defaultConstructorMarker) {
        this();
    }

    public final KSerializer serializer() {
        return ConfigPayloadSerializer.INSTANCE;
    }
}

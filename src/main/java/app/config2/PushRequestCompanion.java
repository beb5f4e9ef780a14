/*
 * Companion whose serializer() returns the shared PushRequestSerializer.INSTANCE rather than
 * creating a serializer per call.
 */
package app.config2;

import kotlinx.serialization.KSerializer;

public final class PushRequestCompanion {
    private PushRequestCompanion() {
    }

    public PushRequestCompanion(int defaultConstructorMarker) {
        this();
    }

    public final KSerializer serializer() {
        return PushRequestSerializer.INSTANCE;
    }
}

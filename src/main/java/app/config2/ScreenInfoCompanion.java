/*
 * Companion whose serializer() returns the shared ScreenInfoSerializer.INSTANCE rather than
 * creating a serializer per call.
 */
package app.config2;

import kotlinx.serialization.KSerializer;

public final class ScreenInfoCompanion {
    private ScreenInfoCompanion() {
    }

    public ScreenInfoCompanion(int defaultConstructorMarker) {
        this();
    }

    public final KSerializer serializer() {
        return ScreenInfoSerializer.INSTANCE;
    }
}

package app.config2;

import serial.TypeSerializer;

public final class IntegrationMetaCompanion {
    private IntegrationMetaCompanion() {
    }

    public IntegrationMetaCompanion(int defaultConstructorMarker) {
        this();
    }

    /**
     * Always returns the shared IntegrationMetaSerializer instance.
     */
    public final TypeSerializer serializer() {
        return IntegrationMetaSerializer.INSTANCE;
    }
}

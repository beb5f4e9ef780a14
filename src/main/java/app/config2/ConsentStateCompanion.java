package app.config2;

import serial.TypeSerializer;

public final class ConsentStateCompanion {
    private ConsentStateCompanion() {
    }

    public ConsentStateCompanion(int defaultConstructorMarker) {
        this();
    }

    /**
     * Always returns the shared ConfigPayloadSerializer instance.
     */
    public final TypeSerializer serializer() {
        return ConfigPayloadSerializer.INSTANCE;
    }
}

package app.config2;

import serial.TypeSerializer;

public final class PushRequestCompanion {
    private PushRequestCompanion() {
    }

    public PushRequestCompanion(int defaultConstructorMarker) {
        this();
    }

    /**
     * Always returns the shared PushRequestSerializer instance.
     */
    public final TypeSerializer serializer() {
        return PushRequestSerializer.INSTANCE;
    }
}

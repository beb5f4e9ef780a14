package app.config2;

import serial.TypeSerializer;

public final class ScreenInfoCompanion {
    private ScreenInfoCompanion() {
    }

    public ScreenInfoCompanion(int defaultConstructorMarker) {
        this();
    }

    /**
     * Always returns the shared ScreenInfoSerializer instance.
     */
    public final TypeSerializer serializer() {
        return ScreenInfoSerializer.INSTANCE;
    }
}

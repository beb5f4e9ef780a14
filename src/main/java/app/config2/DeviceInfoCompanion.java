package app.config2;

import serial.TypeSerializer;

public final class DeviceInfoCompanion {
    private DeviceInfoCompanion() {
    }

    public DeviceInfoCompanion(int defaultConstructorMarker) {
        this();
    }

    /**
     * Always returns the same shared AttributeSerializer instance.
     */
    public final TypeSerializer serializer() {
        return AttributeSerializer.INSTANCE;
    }
}

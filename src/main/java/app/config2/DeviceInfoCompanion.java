package app.config2;

import kotlinx.serialization.KSerializer;

public final class DeviceInfoCompanion {
    private DeviceInfoCompanion() {
    }

    public DeviceInfoCompanion(int defaultConstructorMarker) {
        this();
    }

    /**
     * Always returns the same shared serializer of Attribute.
     */
    public final KSerializer serializer() {
        return Attribute.Companion.serializer();
    }
}

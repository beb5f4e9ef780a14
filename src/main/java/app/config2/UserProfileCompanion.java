package app.config2;

import serial.TypeSerializer;

public final class UserProfileCompanion {
    private UserProfileCompanion() {
    }

    public UserProfileCompanion(int defaultConstructorMarker) {
        this();
    }

    /**
     * Always returns the shared ModuleInfoSerializer instance.
     */
    public final TypeSerializer serializer() {
        return ModuleInfoSerializer.INSTANCE;
    }
}

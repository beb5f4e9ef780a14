package app.config2;

import serial.TypeSerializer;

public final class UserTypeCompanion {
    private UserTypeCompanion() {
    }

    public UserTypeCompanion(int defaultConstructorMarker) {
        this();
    }

    /**
     * The serializer is created on first use through UserType's lazy holder.
     */
    public final TypeSerializer serializer() {
        return (TypeSerializer)UserType.cachedSerializerDelegate.getValue();
    }
}

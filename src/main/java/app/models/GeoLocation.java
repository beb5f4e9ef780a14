package app.models;

import app.serialization.Serializable;
import app.serialization.internal.SerializationErrors;

@Serializable
public final class GeoLocation2 {
    public static final GeoLocationCompanion Companion = new GeoLocationCompanion(0);

    public final double latitude;
    public final double longitude;

    public GeoLocation2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Deserialization constructor; both fields are required.
    public GeoLocation2(int seen, double latitude, double longitude) {
        // seen is a presence bitmask, and bits 0 and 1 must both be set. For example, seen=1 gives
        // 1&3=1, not 3, so it throws.
        if (3 != (seen & 3)) {
            GeoLocationSerializer.INSTANCE.getClass();
            SerializationErrors.throwMissingFieldException(seen, 3, GeoLocationSerializer.descriptor);
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final String toString() {
        return "GeoLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}

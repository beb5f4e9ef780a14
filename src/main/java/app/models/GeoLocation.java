/*
 * An immutable latitude/longitude pair that can be serialized and has a readable toString; its
 * companion returns the serializer.
 */
package app.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GeoLocation {
    public static final GeoLocationCompanion Companion = new GeoLocationCompanion(0);

    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Deserialization constructor; both fields are required.
    public GeoLocation(int seen, double latitude, double longitude) {
        // seen is a bit mask of the fields that were decoded, bit 0 for latitude and bit 1 for
        // longitude. Both bits must be set, so seen = 1 (latitude only) fails with a missing-field
        // error.
        if (3 != (seen & 3)) {
            GeoLocationSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GeoLocationSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this line only ends the branch so the
            // final fields are never assigned on it.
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

/*
 * Companion for GeoLocation: serializer() returns the shared serializer instance, and the int
 * constructor ignores its argument.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class GeoLocationCompanion {
    public GeoLocationCompanion(int marker) {
        this();
    }

    private GeoLocationCompanion() {
    }

    public final KSerializer<GeoLocation> serializer() {
        return GeoLocationSerializer.INSTANCE;
    }
}

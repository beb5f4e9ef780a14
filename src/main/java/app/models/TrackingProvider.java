package app.models;

import app.cardutils.SdkUtils;

import app.enums.EnumEntries;

public enum TrackingProvider {
    SEGMENT,
    M_PARTICLE;

    /**
     * Built once from values(), in declaration order: SEGMENT, then M_PARTICLE.
     */
    private static final EnumEntries<TrackingProvider> ENTRIES =
            SdkUtils.enumEntries(values());

    public static EnumEntries<TrackingProvider> getEntries() {
        return ENTRIES;
    }
}

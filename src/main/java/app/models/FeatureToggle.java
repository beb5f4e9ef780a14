package app.models;

import app.cardutils.SdkUtils;

import app.enums.EnumEntries;

public enum FeatureToggle {
    ENABLED,
    DISABLED;

    /**
     * Built once from values(), in declaration order: ENABLED, then DISABLED.
     */
    private static final EnumEntries<FeatureToggle> ENTRIES =
            SdkUtils.enumEntries(values());

    public static EnumEntries<FeatureToggle> getEntries() {
        return ENTRIES;
    }
}

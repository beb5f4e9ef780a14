package app.models;

import app.cardutils.SdkUtils;

import app.enums.EnumEntries;

public enum AppChangeType {
    INSTALL, UPDATE;

    /**
     * Built once from values(), in declaration order: INSTALL, then UPDATE.
     */
    private static final EnumEntries<AppChangeType> ENTRIES = SdkUtils.enumEntries(values());

    public static EnumEntries<AppChangeType> getEntries() {
        return ENTRIES;
    }
}

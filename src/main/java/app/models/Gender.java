package app.models;

import app.cardutils.SdkUtils;

import app.enums.EnumEntries;

public enum Gender {
    MALE,
    FEMALE,
    OTHER;

    /**
     * Built once from values(), in declaration order: MALE, FEMALE, OTHER.
     */
    private static final EnumEntries<Gender> ENTRIES =
            SdkUtils.enumEntries(values());

    public static EnumEntries<Gender> getEntries() {
        return ENTRIES;
    }
}

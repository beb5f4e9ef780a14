package app.selection;

import app.cardutils.SdkUtils;

import kotlin.enums.EnumEntries;

public enum SelectionMode {
    SELECT_COUNTRY,
    SELECT_GENDER;

    /**
     * Built once from values(), so every getEntries call returns the same instance.
     */
    private static final EnumEntries<SelectionMode> entries = SdkUtils.enumEntries(values());

    public static EnumEntries<SelectionMode> getEntries() {
        return entries;
    }
}

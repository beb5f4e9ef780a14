package app.config2;

import app.cardutils.SdkUtils;

import enums.EntryList;

public enum DeviceType {
    MOBILE,
    TABLET,
    TV;

    /**
     * Built once from values(), which lists the constants in declaration order.
     */
    private static final EntryList entries;

    public static EntryList getEntries() {
        return entries;
    }

    static {
        entries = SdkUtils.enumEntries(DeviceType.values());
    }
}

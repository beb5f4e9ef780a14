package app.config2;

import app.cardutils.SdkUtils;

import enums.EntryList;

public enum PushTokenType {
    FCM,
    OEM_TOKEN;

    /**
     * Built once from values(), which lists the constants in declaration order.
     */
    private static final EntryList entries;

    public static EntryList getEntries() {
        return entries;
    }

    static {
        entries = SdkUtils.enumEntries(PushTokenType.values());
    }
}

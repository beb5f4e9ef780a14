package app.push;

import enums.EnumEntries;
import app.cardutils.SdkUtils;

public enum PushProvider {

    FCM,

    PUSH_KIT;

    /**
     * Built once when the class loads and shared by every caller.
     */
    private static final EnumEntries entries = SdkUtils.enumEntries(values());

    /**
     * Returns the entries of {@link PushProvider}.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

}

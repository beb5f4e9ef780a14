package app.pageindicator;

import app.cardutils.SdkUtils;

public enum Orientation {
    Horizontal,
    Vertical;

    /**
     * Built once from values(), so getEntries always returns the same object.
     */
    private static final xo.a_2 ENTRIES = SdkUtils.enumEntries(values());

    public static xo.a_2 getEntries() {
        return ENTRIES;
    }
}

package app.cydero;

public enum CydeRoField {
    RECIPIENT_NAME,
    RECIPIENT_EMAIL,
    SENDER_NAME,
    SENDER_EMAIL;

    /**
     * Built once from values(); getEntries returns this same instance every call.
     */
    private static final xo.a_2 $ENTRIES

            = bb.a_2.L(values());

    public static xo.a_2 getEntries() {
        return $ENTRIES;
    }

}

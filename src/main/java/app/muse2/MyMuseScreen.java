package app.muse2;

public enum MyMuseScreen {

    /**
     * identifier differs from the constant name, e.g. LANDING gives "mobileapp_muse_landing".
     */
    LANDING("mobileapp_muse_landing"),
    TERMS("mobileapp_muse_terms");
    private static final xo.a_2 $ENTRIES = bb.a_2.L(values());

    public static xo.a_2 getEntries() {
        return $ENTRIES;
    }


    private final String identifier;

    MyMuseScreen(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return identifier;
    }
}

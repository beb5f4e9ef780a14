package app.network2;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING;

    /**
     * Built once from values(); getEntries returns this same instance every call.
     */
    private static final xo.a_2 $ENTRIES = bb.a_2.L(values());

    public static xo.a_2 getEntries() {
        return $ENTRIES;
    }

}

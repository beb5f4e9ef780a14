package addressedit;

/**
 * The ids are camel case, with "regionID" spelled as written, and getId returns them exactly.
 */
public enum AddressField {
    PHONE_CODE("phoneCode"),
    REGION_ID("regionID"),
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    PHONE_NUMBER("phoneNumber"),
    CITY_AND_POST_CODE("cityAndPostCode"),
    POST_CODE("postCode");

    private static final xo.a_2 entries = bb.a_2.L(values());
    private final String id;

    AddressField(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public static xo.a_2 getEntries() {
        return entries;
    }
}

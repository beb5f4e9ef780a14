/*
 * Names the address form's seven fields, each with a camel-case string from getId, and getEntries
 * returns all of them as the cached EnumEntries.
 */
package addressedit;

public enum AddressField {
    PHONE_CODE("phoneCode"),
    REGION_ID("regionID"),
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    PHONE_NUMBER("phoneNumber"),
    CITY_AND_POST_CODE("cityAndPostCode"),
    POST_CODE("postCode");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String id;

    AddressField(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}

/*
 * Enumerates address operations, each carrying a camel-case string id returned by getId, and
 * getEntries exposes all constants as Kotlin EnumEntries.
 */
package addressedit;

public enum AddressAction {
    UPDATE_DELIVERY_ADDRESS("updateAddress"),
    SET_DELIVERY_ADDRESS("setAddress"),
    ADD_CONTACT_PERSON("addContactPerson"),
    UPDATE_CONTACT_PERSON("updateContactPerson"),
    SET_BILLING_ADDRESS("setBillingAddress"),
    UPDATE_BILLING_ADDRESS("updateBillingAddress"),
    // What the order review's address sheet was opened for.
    AddDeliveryAddress("addDeliveryAddress"),
    ChangeDeliveryAddress("changeDeliveryAddress"),
    AddBillingAddress("addBillingAddress"),
    EditBillingAddress("editBillingAddress"),
    ChangeBillingAddress("changeBillingAddress");

    /**
     * Built once from values() when the class initialises, so every getEntries call returns this
     * same list.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String id;

    AddressAction(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}

package addressedit;

/**
 * getId returns the camel-case id, not the constant name, so renaming a constant keeps its id.
 */
public enum AddressAction {
    UPDATE_DELIVERY_ADDRESS("updateAddress"),
    SET_DELIVERY_ADDRESS("setAddress"),
    ADD_CONTACT_PERSON("addContactPerson"),
    UPDATE_CONTACT_PERSON("updateContactPerson"),
    SET_BILLING_ADDRESS("setBillingAddress"),
    UPDATE_BILLING_ADDRESS("updateBillingAddress");

    private static final xo.a_2 entries = bb.a_2.L(values());
    private final String id;

    AddressAction(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public static xo.a_2 getEntries() {
        return entries;
    }
}

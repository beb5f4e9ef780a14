/*
 * Lists the accepted card brands, each with a lowercase string id, and exposes the cached entries.
 */
package app.cardpayment;

import kotlin.enums.EnumEntries;

public enum CardType {
    
    AMEX("amex"),

    MASTERCARD("mastercard"),

    MAESTRO("maestro"),

    VISA_ELECTRON("visaelectron"),

    VISA("visa"),

    DISCOVER("discover"),
    DINERS_CLUB("dinersclub"),

    MADA("mada");



    private final String id;
    /**
     * Built once from values() and returned as-is by getEntries.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * For example, VISA_ELECTRON stores "visaelectron".
     */
    CardType(String str) {
        this.id = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}

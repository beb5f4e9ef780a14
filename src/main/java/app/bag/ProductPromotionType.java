/*
 * Enum of three promotion kinds, each holding a fixed string id, for example "pre-order" for
 * PRE_ORDER.
 */
package app.bag;

import kotlin.enums.EnumEntries;

public enum ProductPromotionType {
    GIFT_WITH_PURCHASE("gift-with-product"),
    PRE_ORDER("pre-order"),
    GIFT_CARD("gift-card");
    
    /**
     * Kotlin EnumEntries list built once from values(); getEntries returns it in declaration
     * order.
     */
    private static final EnumEntries<ProductPromotionType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String id;

    private ProductPromotionType(String str) {
        this.id = str;
    }

    public static EnumEntries<ProductPromotionType> getEntries() {
        return entries;
    }

    public final String getId() {
        return this.id;
    }
}

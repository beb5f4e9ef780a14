/*
 * Names app screens, each with a list id and a list name, read through getListId and getListName;
 * the two strings match for every constant except PRODUCT_LIST_PAGE, whose id is product/_search
 * while its name is plp.
 */
package analytics;

import kotlin.enums.EnumEntries;

public enum ScreenList {
    HOME("home", "home"),
    WISHLIST("wishlist", "wishlist"),
    SEARCH("searchScreen", "searchScreen"),
    PRODUCT_LIST_PAGE("product/_search", "plp"),
    PRODUCT_DETAIL_PAGE("pdp", "pdp"),
    SHOP_IN_SHOP("norneZa", "norneZa");

    private final String listId;
    private final String listName;

    ScreenList(String listId, String listName) {
        this.listId = listId;
        this.listName = listName;
    }

    public final String getListId() {
        return this.listId;
    }

    public final String getListName() {
        return this.listName;
    }

    public static EnumEntries<ScreenList> getEntries() {
        return entries;
    }

    /**
     * Built from values() once at class initialisation, so getEntries returns this same list on
     * every call.
     */
    private static final EnumEntries<ScreenList> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

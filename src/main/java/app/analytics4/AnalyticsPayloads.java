/*
 * Static builders that turn cart items or a recent-history record into Gson JsonObject payloads.
 * Every call builds fresh objects, and no state is shared between methods. A null input, or a null
 * nested action, leaves the matching properties as JSON null rather than throwing, because Gson
 * stores a null value as JsonNull.
 */
package app.analytics4;

import com.garnelia.levelshoes.data.models.ActionHistory;
import com.garnelia.levelshoes.data.models.ConfigurationProduct;
import com.garnelia.levelshoes.data.models.RecentHistory;

import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class AnalyticsPayloads {

    // Used by PayloadsHolder; the argument is ignored.
    public AnalyticsPayloads(int marker) {
        this();
    }

    private AnalyticsPayloads() {}

    /**
     * The list is raw, so nothing checks its element type at the call site. Any element that is
     * not a ConfigurationProduct fails with ClassCastException only when the loop reaches it.
     */
    public static JsonObject buildCartTrackingData(ArrayList cartItems,
                                                   Long userId,
                                                   String eventType) {
        JsonObject postItems = new JsonObject();

        // A null list still yields a full payload, with an empty postitems object.
        if (cartItems != null) {
            for (ConfigurationProduct item : (ArrayList<ConfigurationProduct>) cartItems) {
                // Items are keyed by SKU. A later item with the same SKU replaces the earlier
                // entry, so sizes "38" then "39" for SKU "A" leave postitems as
                // {"A":{"size":"39",...}}.
                String sku = (item != null) ? item.getSku() : null;

                JsonObject itemData = new JsonObject();
                itemData.addProperty("size", item != null ? item.getSize() : null);
                // Every item gets the same eventType under product_type.
                itemData.addProperty("product_type", eventType);

                postItems.add(sku, itemData);
            }
        }

        JsonObject payload = new JsonObject();
        payload.add("postitems", postItems);
        // The userId goes under the "product" key, and a null id becomes JSON null.
        payload.addProperty("product", userId);
        // These two fields are fixed and are the same in every payload.
        payload.addProperty("view_disabled_shipment", Boolean.TRUE);
        payload.addProperty("city", "");

        return payload;
    }

    /**
     * With a null history, every property, and the filters tree, comes out as JSON null, but both
     * objects are still built.
     */
    public static JsonObject buildSearchHistoryData(RecentHistory history) {
        JsonObject data = new JsonObject();

        data.addProperty("gender",     history != null ? history.getGender()     : null);
        data.addProperty("resultType", history != null ? history.getResultType() : null);
        data.addProperty("searchTerm", history != null ? history.getSearchTerm() : null);

        JsonObject action = new JsonObject();
        ActionHistory actionHistory;
        // Each property re-reads getAction() inside its own null check, so actionHistory is read
        // only after the same expression has confirmed it is non-null.
        action.addProperty("type",     history != null && (actionHistory = history.getAction()) != null ? actionHistory.getType()     : null);
        action.addProperty("url",      history != null && (actionHistory = history.getAction()) != null ? actionHistory.getUrl()      : null);
        action.addProperty("categoryID", history != null && (actionHistory = history.getAction()) != null ? actionHistory.getCategoryID() : null);

        Gson jsonParser = new Gson();
        // Gson serializes filters by reflection into a tree of whatever shape that object has.
        // toJsonTree(null) gives JsonNull.
        action.add("filters", jsonParser.toJsonTree(history != null && (actionHistory = history.getAction()) != null ? actionHistory.getFilters() : null));

        action.addProperty("sortType",   history != null && (actionHistory = history.getAction()) != null ? actionHistory.getSortType()   : null);
        // gender and searchTerm come from the history itself, so they repeat the top-level values
        // inside action.
        action.addProperty("gender",     history != null ? history.getGender()     : null);
        action.addProperty("searchTerm", history != null ? history.getSearchTerm() : null);
        action.addProperty("genderType", history != null && (actionHistory = history.getAction()) != null ? actionHistory.getGenderType() : null);

        data.add("action", action);
        return data;
    }

    /**
     * Builds the same shape as buildSearchHistoryData, except that the action object carries "vpn"
     * where the search payload carries "categoryID".
     */
    public static JsonObject buildVpnHistoryData(RecentHistory history) {
        JsonObject data = new JsonObject();

        data.addProperty("gender",     history != null ? history.getGender()     : null);
        data.addProperty("resultType", history != null ? history.getResultType() : null);
        data.addProperty("searchTerm", history != null ? history.getSearchTerm() : null);

        JsonObject vpn = new JsonObject();
        ActionHistory actionHistory;
        vpn.addProperty("type",      history != null && (actionHistory = history.getAction()) != null ? actionHistory.getType()      : null);
        vpn.addProperty("url",       history != null && (actionHistory = history.getAction()) != null ? actionHistory.getUrl()       : null);
        vpn.addProperty("vpn",       history != null && (actionHistory = history.getAction()) != null ? actionHistory.getVpn()       : null);

        Gson jsonParser = new Gson();
        vpn.add("filters", jsonParser.toJsonTree(history != null && (actionHistory = history.getAction()) != null ? actionHistory.getFilters() : null));

        vpn.addProperty("sortType",   history != null && (actionHistory = history.getAction()) != null ? actionHistory.getSortType()   : null);
        vpn.addProperty("gender",     history != null ? history.getGender()     : null);
        vpn.addProperty("searchTerm", history != null ? history.getSearchTerm() : null);
        vpn.addProperty("genderType", history != null && (actionHistory = history.getAction()) != null ? actionHistory.getGenderType() : null);

        data.add("action", vpn);
        return data;
    }
}

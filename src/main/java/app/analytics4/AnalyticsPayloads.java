package app.analytics4;

import com.garnelia.levelshoes.data.models.ActionHistory;
import com.garnelia.levelshoes.data.models.ConfigurationProduct;
import com.garnelia.levelshoes.data.models.RecentHistory;

import java.util.ArrayList;

import json.JsonObjectBuilder;
import json.JsonParser;

/**
 * With a null history, every builder here writes null fields instead of throwing.
 */
public final class AnalyticsPayloads {

    // Used by PayloadsHolder; the argument is ignored.
    public AnalyticsPayloads(int marker) {
        // Delegates to the private constructor; the int only gives a public signature.
        this();
    }

    private AnalyticsPayloads() {}

    /**
     * Each item is keyed by its SKU under "postitems". A null list yields an empty "postitems"
     * object.
     */
    public static JsonObjectBuilder buildCartTrackingData(ArrayList cartItems,
                                                          Long userId,
                                                          String eventType) {
        JsonObjectBuilder postItems = new JsonObjectBuilder();

        if (cartItems != null) {
            // Unchecked cast: an element that is not a ConfigurationProduct throws
            // ClassCastException here during iteration.
            for (ConfigurationProduct item : (ArrayList<ConfigurationProduct>) cartItems) {
                String sku = (item != null) ? item.getSku() : null;

                JsonObjectBuilder itemData = new JsonObjectBuilder();
                // putNumber takes the value first and the key second, the reverse of putString.
                itemData.putNumber(item != null ? item.getSize() : null, "size");
                itemData.putString("product_type", eventType);

                postItems.putElement(sku, itemData);
            }
        }

        JsonObjectBuilder payload = new JsonObjectBuilder();
        payload.putElement("postitems", postItems);
        payload.putNumber(userId, "product");
        payload.putBoolean("view_disabled_shipment", Boolean.TRUE);
        payload.putString("city", "");

        return payload;
    }

    public static JsonObjectBuilder buildSearchHistoryData(RecentHistory history) {
        JsonObjectBuilder data = new JsonObjectBuilder();

        data.putString("gender",     history != null ? history.getGender()     : null);
        data.putString("resultType", history != null ? history.getResultType() : null);
        data.putString("searchTerm", history != null ? history.getSearchTerm() : null);

        JsonObjectBuilder action = new JsonObjectBuilder();
        ActionHistory actionHistory;
        // Each field rereads history.getAction(). A null history or null action leaves that field
        // null instead of throwing.
        action.putString("type",     history != null && (actionHistory = history.getAction()) != null ? actionHistory.getType()     : null);
        action.putString("url",      history != null && (actionHistory = history.getAction()) != null ? actionHistory.getUrl()      : null);
        action.putNumber(history != null && (actionHistory = history.getAction()) != null ? actionHistory.getCategoryID() : null, "categoryID");

        JsonParser jsonParser = new JsonParser();
        action.putElement("filters", jsonParser.toTree(history != null && (actionHistory = history.getAction()) != null ? actionHistory.getFilters() : null));

        action.putString("sortType",   history != null && (actionHistory = history.getAction()) != null ? actionHistory.getSortType()   : null);
        // gender and searchTerm are written both at the top level and inside "action".
        action.putString("gender",     history != null ? history.getGender()     : null);
        action.putString("searchTerm", history != null ? history.getSearchTerm() : null);
        action.putString("genderType", history != null && (actionHistory = history.getAction()) != null ? actionHistory.getGenderType() : null);

        data.putElement("action", action);
        return data;
    }

    /**
     * Same shape as buildSearchHistoryData, but "action" carries "vpn" where that method writes
     * "categoryID".
     */
    public static JsonObjectBuilder buildVpnHistoryData(RecentHistory history) {
        JsonObjectBuilder data = new JsonObjectBuilder();

        data.putString("gender",     history != null ? history.getGender()     : null);
        data.putString("resultType", history != null ? history.getResultType() : null);
        data.putString("searchTerm", history != null ? history.getSearchTerm() : null);

        JsonObjectBuilder vpn = new JsonObjectBuilder();
        ActionHistory actionHistory;
        vpn.putString("type",      history != null && (actionHistory = history.getAction()) != null ? actionHistory.getType()      : null);
        vpn.putString("url",       history != null && (actionHistory = history.getAction()) != null ? actionHistory.getUrl()       : null);
        vpn.putString("vpn",       history != null && (actionHistory = history.getAction()) != null ? actionHistory.getVpn()       : null);

        JsonParser jsonParser = new JsonParser();
        vpn.putElement("filters", jsonParser.toTree(history != null && (actionHistory = history.getAction()) != null ? actionHistory.getFilters() : null));

        vpn.putString("sortType",   history != null && (actionHistory = history.getAction()) != null ? actionHistory.getSortType()   : null);
        vpn.putString("gender",     history != null ? history.getGender()     : null);
        vpn.putString("searchTerm", history != null ? history.getSearchTerm() : null);
        vpn.putString("genderType", history != null && (actionHistory = history.getAction()) != null ? actionHistory.getGenderType() : null);

        data.putElement("action", vpn);
        return data;
    }
}

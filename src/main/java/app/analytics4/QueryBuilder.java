/*
 * Builds a nested query object whose single must clause matches on identifier. For "abc" it
 * returns {"query":{"bool":{"must":[{"match":{"identifier":"abc"}}]}}}, and a null identifier
 * becomes JSON null inside match.
 */
package app.analytics4;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class QueryBuilder {

    // Used by QueryBuilderHolder; the argument is ignored.
    public QueryBuilder(int marker) {
        this();
    }

    private QueryBuilder() {}

    public static JsonObject buildIdentifierQuery(String identifier) {
        JsonObject matchObj = new JsonObject();
        JsonObject identifierObj = new JsonObject();
        identifierObj.addProperty("identifier", identifier);
        matchObj.add("match", identifierObj);

        JsonObject root = new JsonObject();
        JsonObject queryBlock = new JsonObject();
        JsonObject boolBlock = new JsonObject();

        JsonArray mustArray = new JsonArray();
        mustArray.add(matchObj);

        boolBlock.add("must", mustArray);
        queryBlock.add("bool", boolBlock);
        root.add("query", queryBlock);

        return root;
    }
}

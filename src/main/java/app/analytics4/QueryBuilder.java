package app.analytics4;

import json.JsonArrayBuilder;
import json.JsonObjectBuilder;

public final class QueryBuilder {

    // Used by QueryBuilderHolder; the argument is ignored.
    public QueryBuilder(int marker) {
        // Delegates to the private constructor; the int only gives a public signature.
        this();
    }

    private QueryBuilder() {}

    /**
     * Builds {"query":{"bool":{"must":[{"match":{"identifier":identifier}}]}}}, a bool query whose
     * only clause matches the identifier.
     */
    public static JsonObjectBuilder buildIdentifierQuery(String identifier) {
        JsonObjectBuilder matchObj = new JsonObjectBuilder();
        JsonObjectBuilder identifierObj = new JsonObjectBuilder();
        identifierObj.putString("identifier", identifier);
        matchObj.putElement("match", identifierObj);

        JsonObjectBuilder root = new JsonObjectBuilder();
        JsonObjectBuilder queryBlock = new JsonObjectBuilder();
        JsonObjectBuilder boolBlock = new JsonObjectBuilder();

        JsonArrayBuilder mustArray = new JsonArrayBuilder();
        mustArray.addElement(matchObj);

        boolBlock.putElement("must", mustArray);
        queryBlock.putElement("bool", boolBlock);
        root.putElement("query", queryBlock);

        return root;
    }
}

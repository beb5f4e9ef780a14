/*
 * Holds one QueryBuilder instance. Its only method is static, so the instance keeps no state.
 */
package app.analytics4;

public final class QueryBuilderHolder {
   public static final QueryBuilder instance = new QueryBuilder(0);
}

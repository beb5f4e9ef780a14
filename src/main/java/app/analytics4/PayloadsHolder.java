/*
 * Holds one AnalyticsPayloads instance. All its builders are static, so it carries no state.
 */
package app.analytics4;

public final class PayloadsHolder {
   public static final AnalyticsPayloads instance = new AnalyticsPayloads(0);
}

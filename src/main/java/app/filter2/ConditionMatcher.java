package app.filter2;

import app.rules2.CampaignAttributeFilter;

import kotlinx.serialization.json.JsonElement;

/**
 * Checks whether a rule matches the given data.
 */
public interface ConditionMatcher {
  /**
   * Returns true when the rule matches the data; each implementation defines what matching means.
   */
  boolean matches(CampaignAttributeFilter rule, JsonElement data);
}

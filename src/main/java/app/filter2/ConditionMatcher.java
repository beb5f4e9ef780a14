package app.filter2;

import app.rules2.Rule;

import kotlinx.serialization.json.JsonElement;

/**
 * Checks whether a rule matches the given data.
 */
public interface ConditionMatcher {
  /**
   * Returns true when the rule matches the data; each implementation defines what matching means.
   */
  boolean matches(Rule rule, JsonElement data);
}

/*
 * Provides a static lookup from lowercase country code to the duty text for that country. A get
 * call with a code not listed returns null.
 */
package app.pdp.handlers;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ProductTaxLabels {
  /**
   * Duty labels by country code.
   */
  public static final HashMap<String, String> dutyLabels = MapsKt.hashMapOf(
      new Pair<>("us", "Included duties"),
      new Pair<>("au", "Including duties and taxes"),
      new Pair<>("cn", "Including duties and taxes"),
      new Pair<>("gb", "Including duties and taxes"));

}

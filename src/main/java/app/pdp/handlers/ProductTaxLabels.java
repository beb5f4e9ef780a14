package app.pdp.handlers;

import java.util.HashMap;

import app.collections.DefaultsRegistry;

import app.lang.ColorStop;

/**
 * Keys are lowercase country codes; any other code gets null from get().
 */
public abstract class ProductTaxLabels {
  /**
   * Duty labels by country code.
   */
  public static final HashMap dutyLabels = DefaultsRegistry.hashMapOf(
      new ColorStop("us", "Included duties"),
      new ColorStop("au", "Including duties and taxes"),
      new ColorStop("cn", "Including duties and taxes"),
      new ColorStop("gb", "Including duties and taxes"));

}

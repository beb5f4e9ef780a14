/*
 * Holds the literal placeholder tokens, braces included, for currency and price.
 */
package com.garnelia.levelshoes.data.models.config;

public final class ConfigurationFileResponseKt {
   public static final String CURRENCY_PLACEHOLDER = "{currency}";
   public static final String PRICE_PLACEHOLDER = "{price}";
}
